// Stands in for androidx.core's WindowInsetsControllerCompat.Impl26 (light bars by system UI flags).
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The window insets controller on API 26 to 29: light status and navigation bars through the
 * system UI flags, with the bar backgrounds drawn by the window.
 */
public class InsetsControllerApi26 extends InsetsControllerLegacy {
    public InsetsControllerApi26(Window window, Request keyboard) {
        super(window, keyboard);
    }

    @Override
    public void setEnabledState(boolean lightStatusBars) {
        if (lightStatusBars) {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onVisibilityChanged(boolean lightNavigationBars) {
        if (lightNavigationBars) {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
