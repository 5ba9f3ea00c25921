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
     * colors(containerColor, contentColor): defaults bit 1 takes the scheme's surface as the container, bit 2 the container's
     * "on" colour (contentColorFor) as the content.
     */
    public static NonInteractiveSurfaceColors colors(long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        long container = (defaults & 1) != 0 ? ((ThemeColors) composer.consume(ColorLocals.LOCAL_COLORS)).getSurface() : containerColor;
        long content = (defaults & 2) != 0 ? ColorLocals.contentColorFor(container, composer) : contentColor;
        return new NonInteractiveSurfaceColors(container, content);
    }
}
