// Stands in for Compose TV's ListItemDefaults under the name ListStyleDefaults: shape, icon size and spacing, paddings, ButtonDefaults.colors() and border().
package unnamed;

public final class ListStyleDefaults {
    public static final CornerShape shape = new CornerShape(8f);
    public static final float iconSize = 24f;
    /** The height UiComponents.showChart gives its switch surface. */
    public static final float height = 40f;
    public static final float iconSpacing = 8f;
    public static final PaddingValues contentPadding = new PaddingValues(16f, 12f, 16f, 12f);
    public static final PaddingValues iconContentPadding = new PaddingValues(12f, 12f, 16f, 12f);

    private ListStyleDefaults() {
    }

    /**
     * TV Material's ButtonDefaults.colors(containerColor, contentColor, ...) as its callers pass it (only the content colour,
     * taken unless bit 2 of mask marks it defaulted): surfaceVariant at 0.8 behind onSurface at 0.8 at rest, onSurface behind
     * inverseOnSurface focused.
     */
    public static ListStyle colors(long contentColor, Composer composer, int mask) {
        ThemeColors colors = (ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors);
        return new ListStyle(ColorUtils.withAlpha(colors.getSurfaceVariant(), 0.8F),
                (mask & 2) != 0 ? ColorUtils.withAlpha(colors.getOnSurface(), 0.8F) : contentColor, colors.getOnSurface(),
                colors.getInverseOnSurface());
    }

    /** border(border): that border in the list item's shape, the same in every state. */
    public static Border border(ShadowSpec stroke, int mask) {
        return new Border(stroke, shape, 2);
    }
}
