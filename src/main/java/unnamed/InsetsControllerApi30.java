// Stands in for androidx.core's WindowInsetsControllerCompat.Impl30 (the window's WindowInsetsController).
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * The window insets controller from API 30: the window's own WindowInsetsController hides the
 * system bars, sets their behaviour and their light appearance.
 */
public class InsetsControllerApi30 extends MediaUiHelper {
    public final Window window;
    public final Request keyboard;
    public final WindowInsetsController controller;

    public InsetsControllerApi30(Window window, Request keyboard) {
        this.window = window;
        this.keyboard = keyboard;
        this.controller = window.getInsetsController();
    }

    @Override
    public void setEnabledState(boolean lightStatusBars) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        this.controller.setSystemBarsAppearance(lightStatusBars ? flag : 0, flag);
    }

    @Override
    public void onVisibilityChanged(boolean lightNavigationBars) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        this.controller.setSystemBarsAppearance(lightNavigationBars ? flag : 0, flag);
    }

    @Override
    public void onReset() {
        this.controller.hide(WindowInsets.Type.systemBars());
    }

    @Override
    public void onRelease() {
        this.controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
