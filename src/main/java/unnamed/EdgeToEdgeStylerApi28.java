// Stands in for androidx.activity's EdgeToEdgeApi28 (cutout mode short edges).
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * The edge-to-edge styler on API 28: as on API 26, and the content also lays out into the short
 * edges of a display cutout.
 */
public class EdgeToEdgeStylerApi28 extends EdgeToEdgeStyler {
    @Override
    public void onWindowAttached(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
