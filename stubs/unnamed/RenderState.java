// Stands in for AndroidSVG's RendererState as lengths read it: the viewBox and viewport in force (percentages take their size) and the text paint (em and ex take its size).
package unnamed;

import android.graphics.Paint;

public final class RenderState {
    public ViewportBox viewBox;
    public ViewportBox viewPort;
    public final Paint paint = new Paint();
}
