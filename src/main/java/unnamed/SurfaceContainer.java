package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame that holds a player's SurfaceView as its first child, sized as the Exo engine's aspect mode says (Media3's
 * AspectRatioFrameLayout): Fit fits the video's aspect inside the frame, Fill covers the frame with it (cropped), Stretch
 * takes the frame's size, Fit width (Fit height) the frame's width (height) at the video's aspect. Until the video's size
 * is known, the picture takes the frame's.
 */
public class SurfaceContainer extends FrameLayout {
    public final ExoPlaybackEngine engine;

    public SurfaceContainer(Context context, ExoPlaybackEngine engine) {
        super(context);
        this.engine = engine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        float frame = (float) width / height;
        float aspect = engine.videoAspect(frame);
        AspectMode mode = engine.aspectMode;
        // Whether the picture's width is the frame's (Fit: a video wider than the frame; Fill: a narrower one), else its height is.
        boolean fullWidth = mode == AspectMode.FIT_WIDTH || mode != AspectMode.FIT_HEIGHT && aspect > frame == (mode == AspectMode.FIT);
        int pictureWidth = mode == AspectMode.STRETCH || fullWidth ? width : Math.round(height * aspect);
        int pictureHeight = mode == AspectMode.STRETCH || !fullWidth ? height : Math.round(width / aspect);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(pictureWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(pictureHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }
}
