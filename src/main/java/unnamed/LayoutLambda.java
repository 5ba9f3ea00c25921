package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Layout blocks (Modifier.layout's measure, called with the measure scope, the measurable and the
 * boxed constraints). Kind 5, the focus scale's: the content keeps its own size and place; the
 * scale is drawn, so neighbours do not move.
 */
public final class LayoutLambda implements BiCallback, Function3 {
    public final int kind;

    public LayoutLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object measurable, Object constraints) {
        lr4 placeable = ((yv3) measurable).t(((ConstraintsHolder) constraints).constraints);
        return ((fw3) scope).I(placeable.k, placeable.l, null, (th2) placement -> {
            ((kr4) placement).placeRelative(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** As a two-argument function it is handed the measure scope's measurable and the constraints, without a receiver. */
    @Override
    public Object invoke(Object measurable, Object constraints) {
        throw new UnsupportedOperationException("a layout block is called with its measure scope");
    }
}
