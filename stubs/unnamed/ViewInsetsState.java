// Stands in for the window insets of the host view as a remembered state (WindowInsets.ime read in pixels): the keyboard's
// insets as a Rect (bottom > 0 while it is shown).
package unnamed;

import android.graphics.Rect;

public final class ViewInsetsState {
    public final android.view.View view;

    public ViewInsetsState(android.view.View view) {
        this.view = view;
    }

    public Rect getBounds() {
        Rect bounds = new Rect();
        android.view.WindowInsets insets = view == null ? null : view.getRootWindowInsets();
        if (insets != null) {
            android.graphics.Insets ime = insets.getInsets(android.view.WindowInsets.Type.ime());
            bounds.set(ime.left, ime.top, ime.right, ime.bottom);
        }
        return bounds;
    }
}
