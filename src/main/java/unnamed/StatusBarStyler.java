/*
 * Styles a window's system bars. It turns off decor fitting, colours both bars from the given
 * styles and sets an insets controller chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class StatusBarStyler extends WindowModeHandler {

    @Override
    public void applyWindowState(BarStyle statusStyle, BarStyle navigationStyle, Window window, View view, boolean isLightBackground, boolean unused) {
        // These getClass calls throw NullPointerException on any null argument before the window
        // is touched.
        statusStyle.getClass();
        navigationStyle.getClass();
        window.getClass();
        view.getClass();
        NodeUpdater.setDecorFitsSystemWindows(window, false);
        // Status bar color is statusStyle.dark on a light background and statusStyle.light otherwise.
        // Navigation always takes navigationStyle.dark.
        window.setStatusBarColor(isLightBackground ? statusStyle.dark : statusStyle.light);
        window.setNavigationBarColor(navigationStyle.dark);
        Request keyboardController = new Request(view);
        // API 35, 30 and 26 each get their own controller class and older devices get the legacy
        // one. Each is enabled only when the background is not light.
        int i = Build.VERSION.SDK_INT;
        (i >= 35 ? new InsetsControllerApi35(window, keyboardController) : i >= 30 ? new InsetsControllerApi30(window, keyboardController) : i >= 26 ? new InsetsControllerApi26(window, keyboardController) : new InsetsControllerLegacy(window, keyboardController)).setEnabledState(!isLightBackground);
    }
}
