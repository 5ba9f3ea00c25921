package unnamed;

/**
 * The loading placeholders' blocks: a box of the modifier's size filled with the placeholder
 * colour in a shape (Shapes.ROUNDED when bit 2 of defaults says none was given).
 */
public final class ShimmerKt {
    /** The placeholder colour (a packed Compose colour: white at 12% alpha). */
    public static final long PLACEHOLDER_COLOR = ((long) 0x1FFFFFFF) << 32;

    private ShimmerKt() {
    }

    public static void renderShimmerBox(androidx.compose.ui.Modifier modifier, Shape shape, Composer composer, int changed, int defaults) {
        Shape actualShape = (defaults & 2) != 0 || shape == null ? Shapes.ROUNDED : shape;
        PosterUiKt.colorBackground(PLACEHOLDER_COLOR, SettingsItemKt.modifier2(modifier), actualShape, composer, 0, 0);
    }
}
