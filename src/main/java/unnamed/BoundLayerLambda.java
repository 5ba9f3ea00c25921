package unnamed;

import kotlin.Unit;

/**
 * A composed modifier of the player controls over one captured value (PlayerUiKt): kind 15 (a SeekState) draws the chapter
 * markers at full strength while a seek is under way (its ops set) and dimmed (0.7) otherwise; kind 16 (an int state) records
 * the info banner's measured height in pixels in the state, for the controls laid out around it.
 */
public final class BoundLayerLambda implements ii2 {
    public final int kind;
    public final Object captured;

    public BoundLayerLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object e(Object receiver, Object composer, Object changed) {
        if (kind == 15) {
            SeekState seek = (SeekState) captured;
            return UiLayers.graphicsLayer((UiModifier) receiver, layer -> {
                ((Controller2) layer).alpha = seek.ops != null ? 1.0F : 0.7F;
                return Unit.INSTANCE;
            });
        }
        Counter height = (Counter) captured;
        return LayoutHelpers.layout((androidx.compose.ui.Modifier) receiver, (scope, measurable, constraints) -> {
            lr4 placeable = ((yv3) measurable).t(((ConstraintsHolder) constraints).constraints);
            if (height.get() != placeable.l) {
                height.set(placeable.l);
            }
            return ((fw3) scope).I(placeable.k, placeable.l, py1.k, (th2) placement -> {
                ((kr4) placement).placeRelative(placeable, 0, 0);
                return Unit.INSTANCE;
            });
        });
    }
}
