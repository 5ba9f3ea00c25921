package unnamed;

/**
 * The base size the dimensions are counted in (LocalDefaultProvider reads it before it hands out
 * its default).
 */
public final class DimensionDefaults {
    public static final float baseSize = (float) 4;

    private DimensionDefaults() {
    }
}
