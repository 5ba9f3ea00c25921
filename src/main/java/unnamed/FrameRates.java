package unnamed;

/** Frame rates as a video format gives them (PlayerViewBinder). */
public final class FrameRates {
    private FrameRates() {
    }

    /** The format's frame rate when it is known (positive and finite), else 0 (Media3's NO_VALUE is -1). */
    public static float resolve(float frameRate) {
        return frameRate > 0F && !Float.isInfinite(frameRate) ? frameRate : 0F;
    }
}
