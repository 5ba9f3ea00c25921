// Stands in for Compose's PopupLayout under the name PopupView: the view a Popup composable's content is shown in, added to the window manager; disposeComposition ends its content.
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class PopupView extends FrameLayout {
    public final WindowManager windowManager;
    public DisposeHandle content;

    public PopupView(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void disposeComposition() {
        if (content != null) {
            content.dispose();
            content = null;
        }
    }
}
