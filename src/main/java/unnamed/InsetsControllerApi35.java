// Stands in for androidx.core's WindowInsetsControllerCompat.Impl35.
package unnamed;

import android.view.Window;

/**
 * The window insets controller from API 35, where the window's controller alone decides the bar
 * appearance.
 */
public final class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, Request keyboard) {
        super(window, keyboard);
    }
}
