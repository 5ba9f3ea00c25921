// Stands in for TV Material's Surface internals (SurfaceImpl, LocalAbsoluteTonalElevation): a surface lays out its content in a box
// on its container colour in its shape, scaled by its scale and with its border (in the surface's shape unless the border has
// its own) drawn over it, with the content colour provided. The glow is carried and not drawn.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Surfaces {
    private Surfaces() {
    }

    /** The absolute tonal elevation of the surfaces around (Dp 0 at the top). */
    public static final LocalProvider LocalAbsoluteTonalElevation = new LocalProvider(() -> new Dp(0f));

    /** The interaction states a surface tells apart, in TV Material's order: none, focused, pressed, selected, disabled. */
    public static final int[] stateFlags = {0, 1, 2, 4, 8};

    public static void surfaceImpl(Modifier modifier, boolean selected, boolean enabled, Shape shape, long containerColor, long contentColor,
            float scale, Border border, ik2 glow, MutableInteractionSource interactionSource, ComposableContent content, Composer composer,
            int changed, int changed1) {
        composer.startReplaceGroup(-1374658453);
        LocalProviders.provide(ContentColorLocals.LOCAL.provides(new Color(contentColor)), (Function2) (c, flags) -> {
            Shape surfaceShape = shape == null ? OutlineShapes.RECTANGLE : shape;
            Modifier2 base = modifier == null ? DefaultModifier.instance : (Modifier2) modifier;
            if (scale != 1f) {
                base = (Modifier2) UiLayers.graphicsLayer(base, layer -> {
                    ((Controller2) layer).setScaleX(scale);
                    ((Controller2) layer).setScaleY(scale);
                    return Unit.INSTANCE;
                });
            }
            if (border != null && border.spec.radius > 0f) {
                base = LayoutUtils.thenElement(base, new BorderElement(border.spec.radius, (BorderBrush) border.spec.fill,
                        border.shape == DefaultShapes.UNSET ? surfaceShape : border.shape));
            }
            Modifier2 surface = LayoutUtils.thenElement(base, new BackgroundElement(containerColor, null, surfaceShape, 2));
            box(surface, content, (Composer) c);
            return Unit.INSTANCE;
        }, composer, 56);
        composer.endReplaceGroup();
    }

    /** A box node with the modifier whose children are content's. */
    static void box(Modifier modifier, ComposableContent content, Composer composer) {
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, BoxLayouts.measurePolicy(UiConstants.topStart, true));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier == null ? DefaultModifier.instance : modifier);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        content.invoke(null, composer, 0);
        composer.endNode();
    }
}
