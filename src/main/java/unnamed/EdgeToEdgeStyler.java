/*
 * Lays a window out edge to edge by switching off decor fitting of system windows. Each system bar
 * gets the dark or light colour from its BarStyle, according to the matching flag. An SDK-specific
 * controller built around the root view then sets the bar appearance, receiving the inverse of
 * each dark flag.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyler extends WindowModeHandler {
    @Override
    public void applyWindowState(BarStyle darkStatus, BarStyle darkNavigation, Window window, View root, boolean isDarkStatus, boolean isDarkNavigation) {
        // These calls throw NullPointerException at once for any null argument, before the window
        // is touched.
        darkStatus.getClass();
        darkNavigation.getClass();
        window.getClass();
        root.getClass();
        NodeUpdater.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(isDarkStatus ? darkStatus.dark : darkStatus.light);
        window.setNavigationBarColor(isDarkNavigation ? darkNavigation.dark : darkNavigation.light);
        Request insetsController = new Request(root);
        MediaUiHelper uiHelper;
        int sdk = Build.VERSION.SDK_INT;
        // The first matching branch wins: API 35 and up, then 30 to 34, then 26 to 29, and the
        // legacy controller below 26.
        if (sdk >= 35) {
            uiHelper = new InsetsControllerApi35(window, insetsController);
        } else if (sdk >= 30) {
            uiHelper = new InsetsControllerApi30(window, insetsController);
        } else if (sdk >= 26) {
            uiHelper = new InsetsControllerApi26(window, insetsController);
        } else {
            uiHelper = new InsetsControllerLegacy(window, insetsController);
        }
        uiHelper.setEnabledState(!isDarkStatus);
        uiHelper.onVisibilityChanged(!isDarkNavigation);
    }
}
