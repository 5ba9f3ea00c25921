/*
 * Four duration constants whose values are copied from PaletteColors fields when the class loads.
 */
package unnamed;

public abstract class TimeConstants {
    public static final long FAST_DURATION = PaletteColors.error80;
    public static final long NORMAL_DURATION = PaletteColors.error30;
    public static final long SLOW_DURATION = PaletteColors.error20;
    public static final long LONG_DURATION = PaletteColors.error90;
}
