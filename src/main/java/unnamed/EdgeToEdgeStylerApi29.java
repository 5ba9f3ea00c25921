// Stands in for androidx.activity's EdgeToEdgeApi29 (transparent automatic bars, contrast, light appearance).
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * The edge-to-edge styler on API 29: transparent bars for the automatic styles (night mode 0), the
 * system's navigation bar contrast only for them, and the light appearance through the insets
 * controller.
 */
public class EdgeToEdgeStylerApi29 extends EdgeToEdgeStylerApi28 {
    @Override
    public void applyWindowState(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        NodeUpdater.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(scrimOf(statusBarStyle, statusBarDark));
        window.setNavigationBarColor(scrimOf(navigationBarStyle, navigationBarDark));
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        MediaUiHelper controller = android.os.Build.VERSION.SDK_INT >= 30
                ? new InsetsControllerApi30(window, new Request(view))
                : new InsetsControllerApi26(window, new Request(view));
        controller.setEnabledState(!statusBarDark);
        controller.onVisibilityChanged(!navigationBarDark);
    }

    /** An automatic style leaves the bar transparent; a fixed one takes its scrim for the mode. */
    private static int scrimOf(BarStyle style, boolean dark) {
        if (style.nightMode == 0) {
            return 0;
        }
        return dark ? style.dark : style.light;
    }
}
