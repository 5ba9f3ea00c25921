package unnamed;

public abstract class DefaultColors {
    public static final long surfaceLight = ColorHelpers.shiftLeft32(4294198070L);
    public static final long surfaceDark = ColorHelpers.shiftLeft32(4283215696L);
    public static final long primaryColor = ColorPalette.primary;
    /**
     * Keep this below primaryColor: static fields initialise in order, and an earlier read would
     * give 0.
     */
    public static final long secondaryColor = DefaultColors.primaryColor;
    public static final long wideButtonColor = ColorHelpers.toColorLong(DpSizeSpec.of(145.0, 48.0).withAlpha(80));
    public static final long narrowButtonColor = ColorHelpers.toColorLong(DpSizeSpec.of(80.0, 48.0).withAlpha(80));
}
