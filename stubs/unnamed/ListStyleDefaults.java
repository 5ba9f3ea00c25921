// Stands in for Compose TV's ListItemDefaults under the name ListStyleDefaults: shape, icon size and spacing, paddings, colors() and border().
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

    /** colors(focusedContainerColor): the theme's surface colours at rest; bits of mask mark the defaulted ones. */
    public static ListStyle colors(long focusedContainerColor, Composer composer, int mask) {
        ThemeColors colors = (ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors);
        return new ListStyle(ColorUtils.TRANSPARENT, colors.contentColor(), focusedContainerColor, colors.contentColor());
    }

    /** border(border): that border in the list item's shape, the same in every state. */
    public static Border border(ShadowSpec stroke, int mask) {
        return new Border(stroke, shape, 2);
    }
}
