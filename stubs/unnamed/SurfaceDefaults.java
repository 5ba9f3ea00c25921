// Stands in for TV Material's SurfaceDefaults (the non-interactive Surface's defaults): no border, no glow, and colours.
package unnamed;

public final class SurfaceDefaults {
    private SurfaceDefaults() {
    }

    public static final Border border = Border.NONE;
    public static final Glow glow = Glow.NONE;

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
