// Stands in for androidx.activity's EdgeToEdgeApi21 (the edge-to-edge impl below API 23; StatusBarStyler is Api23).
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The edge-to-edge styler below API 23: the content lays out behind translucent bars, whose
 * colours and light appearance these levels leave to the system.
 */
public final class EdgeToEdgeStylerLegacy extends WindowModeHandler {
    @Override
    public void applyWindowState(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        NodeUpdater.setDecorFitsSystemWindows(window, false);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
}
