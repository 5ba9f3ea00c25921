package unnamed;

/**
 * Spacing of the main screen's parts, in dp.
 */
public final class Spacing {
    /** The least height of the clock in the top bar. */
    public static final float clockHeight = 36.0F;
    /** The clock's padding on its left and right. */
    public static final float clockPadding = 12.0F;

    private Spacing() {
    }
}
