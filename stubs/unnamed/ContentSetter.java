package unnamed;

import android.view.View;
import android.view.ViewGroup;
import com.renvorio.capyplayer.tv.R;
import kotlin.jvm.functions.Function2;

// Stands in for activity-compose's ComponentActivity.setContent: shows the composable content in
// the activity's compose host view, reusing the one already set as content view, and makes the
// activity the lifecycle owner of its view tree.
public abstract class ContentSetter {
    public static void setContent(HostActivity activity, Function2 content) {
        ViewGroup contentParent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = contentParent.getChildAt(0);
        if (existing instanceof ComposeHostView) {
            ((ComposeHostView) existing).setContent(content);
            return;
        }
        kc view = new kc(activity);
        view.setContent(content);
        View decorView = activity.getWindow().getDecorView();
        if (decorView.getTag(R.id.view_tree_lifecycle_owner) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, activity);
        }
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
