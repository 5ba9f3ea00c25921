// Stands in for androidx.activity.compose's setContent: shows a composition as an activity's content, in a host view (see ComposeHostView).
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;

public final class ContentSetter {
    private ContentSetter() {
    }

    /** Sets content in the activity's host view, making the host and setting it as the content view the first time. */
    public static ComposeHostView setContent(Activity activity, Function2 content) {
        ViewGroup frame = activity.findViewById(android.R.id.content);
        View existing = frame != null && frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
        if (existing instanceof ComposeHostView) {
            ((ComposeHostView) existing).setContent(content);
            return (ComposeHostView) existing;
        }
        kc host = new kc(activity);
        host.setContent(content);
        activity.setContentView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return host;
    }
}
