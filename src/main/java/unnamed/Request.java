package unnamed;

import android.view.View;

/**
 * The soft keyboard controller of a window's insets controller (SoftwareKeyboardControllerCompat):
 * it keeps the view whose window the insets controllers act on.
 */
public final class Request {
    public final View view;

    public Request(View view) {
        this.view = view;
    }
}
