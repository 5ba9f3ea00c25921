/*
 * Makes a window draw edge to edge. Content goes behind the system bars, both bars are cleared to
 * transparent, navigation-bar contrast is enforced, and bar appearance is set through an insets
 * controller picked by SDK level. Along the way it scans the view's direct children for a tagged
 * child and stops at the first one.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class EdgeToEdgeStyler2 extends WindowModeHandler {
    @Override
    public void applyWindowState(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        // These getClass calls act as null checks, so a null style, window or view throws
        // NullPointerException before any window state changes.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        NodeUpdater.setDecorFitsSystemWindows(window, false);
        // Colour 0 is fully transparent ARGB, so each bar shows the content behind it.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            int i = 0;
            // Children are visited in index order. A child counts as tagged only when its tag is a
            // List of exactly four items whose first item is a TagEntry.
            boolean z = i < viewGroup.getChildCount();
            while (z == true) {
                int i2 = i;
                i++;
                View child = viewGroup.getChildAt(i2);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = child.getTag();
                if ((tag instanceof List) && ((List) tag).size() == 4 && (((List) tag).get(0) instanceof TagEntry)) {
                    // Walks the tagged entries without using them, then stops at the first match
                    for (Object obj : (Iterable) tag) {
                    }
                    break;
                }
                z = i < viewGroup.getChildCount();
            }
        }
        window.setNavigationBarContrastEnforced(true);
        Request controllerHost = new Request(view);
        // SDK 35 and up, 30 to 34, 26 to 29 and below 26 each get their own controller. For
        // example, SDK 33 gets InsetsControllerApi30.
        MediaUiHelper insetsController = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, controllerHost) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, controllerHost) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window, controllerHost) : new InsetsControllerLegacy(window, controllerHost);
        // Both flags are inverted before use: statusBarDark true passes false, and
        // navigationBarDark false passes true.
        insetsController.setEnabledState(!statusBarDark);
        insetsController.onVisibilityChanged(!navigationBarDark);
    }
}
