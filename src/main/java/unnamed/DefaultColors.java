package unnamed;

public abstract class DefaultColors {
    public static final long surfaceLight = ol0.fromArgb(4294198070L);
    public static final long surfaceDark = ol0.fromArgb(4283215696L);
    public static final long primaryColor = am0.darkColorScheme().primary();
    /**
     * Keep this below primaryColor: static fields initialise in order, and an earlier read would
     * give 0.
     */
    public static final long secondaryColor = DefaultColors.primaryColor;
    public static final long wideButtonColor = ol0.colorOf(DpSizeSpec.of(145.0, 48.0).withAlpha(80));
    public static final long narrowButtonColor = ol0.colorOf(DpSizeSpec.of(80.0, 48.0).withAlpha(80));
}
