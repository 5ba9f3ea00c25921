package unnamed;

import kotlin.Unit;

/**
 * The player top bar's layer block (PlayerUiKt, kind 2): its animated alpha, and an upward slide of offset (0 shown, 1
 * hidden) times the slide distance in pixels.
 */
public final class OffsetLayerLambda implements th2 {
    public final nd6 alpha;
    public final float slideDistancePx;
    public final nd6 offset;
    public final int kind;

    public OffsetLayerLambda(nd6 alpha, float slideDistancePx, nd6 offset, int kind) {
        this.alpha = alpha;
        this.slideDistancePx = slideDistancePx;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object a(Object layer) {
        Controller2 scope = (Controller2) layer;
        scope.alpha = ((Number) alpha.getValue()).floatValue();
        scope.translationY = -((Number) offset.getValue()).floatValue() * slideDistancePx;
        return Unit.INSTANCE;
    }
}
