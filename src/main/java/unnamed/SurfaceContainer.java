package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame that holds a player's SurfaceView as its first child.
 */
public class SurfaceContainer extends FrameLayout {
    public SurfaceContainer(Context context) {
        super(context);
    }
}
