// Stands in for Compose TV's OutlinedButtonDefaults (paddings and colors) under the name TextButtonDefaults.
package unnamed;

public final class TextButtonDefaults {
    public static final PaddingValues contentPadding = new PaddingValues(16f, 10f, 16f, 10f);
    public static final PaddingValues iconContentPadding = new PaddingValues(12f, 10f, 16f, 10f);

    private TextButtonDefaults() {
    }

    /** OutlinedButtonDefaults.colors(): transparent at rest with onSurface content at 0.8, onSurface with inverseOnSurface focused. */
    public static ListStyle colors(Composer composer) {
        ThemeColors colors = (ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors);
        return new ListStyle(ColorUtils.TRANSPARENT, ColorUtils.withAlpha(colors.getOnSurface(), 0.8F), colors.getOnSurface(),
                colors.getInverseOnSurface());
    }
}
