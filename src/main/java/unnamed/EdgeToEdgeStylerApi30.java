// Stands in for androidx.activity's EdgeToEdgeApi30 (cutout mode always).
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * The edge-to-edge styler on API 30 to 34: as on API 29, and the content lays out into every
 * display cutout edge.
 */
public final class EdgeToEdgeStylerApi30 extends EdgeToEdgeStylerApi29 {
    @Override
    public void onWindowAttached(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
