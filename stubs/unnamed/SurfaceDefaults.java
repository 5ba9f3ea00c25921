// Stands in for TV Material's SurfaceDefaults (the non-interactive Surface's defaults): no border, no glow, and colours.
package unnamed;

public final class SurfaceDefaults {
    private SurfaceDefaults() {
    }

    public static final Border border = Border.NONE;
    public static final Glow glow = Glow.NONE;
    /** The surface's shape: a rectangle. */
    public static final Shape shape = OutlineShapes.RECTANGLE;

    /** The default colours without a composition: a transparent container and white content. */
    public static SurfaceColors colors() {
        return new SurfaceColors(ol0.Transparent, ol0.White);
    }

    /**
     * colors(containerColor, contentColor): defaults bit 1 makes the container transparent, bit 2 takes the content colour
     * around.
     */
    public static NonInteractiveSurfaceColors colors(long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        long container = (defaults & 1) != 0 ? ol0.Transparent : containerColor;
        long content = (defaults & 2) != 0 ? ((ColorUtils) composer.consume(ContentColorLocals.LOCAL)).value : contentColor;
        return new NonInteractiveSurfaceColors(container, content);
    }
}
