package unnamed;

import kotlin.jvm.functions.Function0;

/** The media card (ComposeScreenLambda case 5): Compose TV's Card on the clickable surface, and its shape per card size. */
public final class SettingRowHelper {
    private SettingRowHelper() {
    }

    /** A person's card is round, every other size has 12 dp corners; the same in every state. */
    public static CardShapes shapeFor(CardSize size) {
        Shape shape = size == CardSize.Person ? CornerShapes.DefaultShape : CornerShapes.roundedCorners(12.0F);
        return new CardShapes(shape, shape, shape);
    }

    /**
     * Card(onClick, modifier, onLongClick, shape, colors, scale, border, glow, interactionSource, content): a clickable
     * surface in the card's shape for each state. Bits of defaults: 4 no long click, 0x10 the default colours (the
     * theme's surface variant, its content colour on it, the same when focused or pressed).
     */
    public static void card(Supplier2 onClick, Modifier2 modifier, Function0 onLongClick, CardShapes shape, ClickableSurfaceColors colors,
            ClickableSurfaceScale scale, ClickableSurfaceBorder border, ClickableSurfaceGlow glow, MutableInteractionSource interactionSource,
            ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1609263442);
        ClickableSurfaceColors surfaceColors = colors;
        if ((defaults & 0x10) != 0 || surfaceColors == null) {
            ThemeColors theme = (ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors);
            long container = theme.getSurfaceVariant();
            long onContainer = theme.getOnSurfaceVariant();
            surfaceColors = new ClickableSurfaceColors(container, onContainer, container, onContainer, container, onContainer, container,
                    ColorUtils.withAlpha(onContainer, 0.38F));
        }
        Function0 longClick = (defaults & 4) != 0 ? null : onLongClick;
        ComposeHelpers2.ClickableSurface(onClick, modifier, longClick, true,
                new ClickableSurfaceShape(shape.shape, shape.focusedShape, shape.pressedShape, shape.shape, shape.focusedShape),
                surfaceColors, scale, border, glow, interactionSource, content, composer, 0, 0, longClick == null ? 0xc : 8);
        composer.endReplaceGroup();
    }
}
