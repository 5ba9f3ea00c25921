// Stands in for androidx.core's WindowInsetsControllerCompat.Impl20 (system UI flags).
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * The window insets controller below API 26 (WindowInsetsControllerCompat's flag-based impl): the
 * bars hide through the system UI flags, and light bars are not offered, so both appearance calls
 * keep their defaults.
 */
public class InsetsControllerLegacy extends MediaUiHelper {
    public final Window window;
    public final Request keyboard;

    public InsetsControllerLegacy(Window window, Request keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    protected final void setSystemUiFlag(int flag) {
        View decor = this.window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flag);
    }

    protected final void unsetSystemUiFlag(int flag) {
        View decor = this.window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flag);
    }

    /** Hides the status and navigation bars (fullscreen 4, hide navigation 2). */
    @Override
    public void onReset() {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /** Hidden bars come back for a while on a swipe (immersive sticky). */
    @Override
    public void onRelease() {
        unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE);
        setSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onVisibilityChanged(boolean lightNavigationBars) {
    }
}
