// Stands in for Compose's WindowInsetsHolder entry (WindowInsets.ime and the like) under the name InsetsHolder: one inset type of the view's window, as it stands now.
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsHolder {
    public final View view;
    public final int type;

    public InsetsHolder(View view, int type) {
        this.view = view;
        this.type = type;
    }

    /** The insets of this type in pixels; none while the view is not attached to a window. */
    public Insets current() {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? Insets.NONE : insets.getInsets(type);
    }
}
