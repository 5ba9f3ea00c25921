package unnamed;

/**
 * Each duration takes its long value from a PaletteColors constant.
 */
public abstract class TimeConstants {
    public static final long FAST_DURATION = PaletteColors.Red80;
    public static final long NORMAL_DURATION = PaletteColors.Red30;
    public static final long SLOW_DURATION = PaletteColors.Red20;
    public static final long LONG_DURATION = PaletteColors.Red90;
}
