package unnamed;

import kotlin.Unit;

/** The player top bar's background (PlayerUiKt, kind 1): the gradient drawn over the whole bar at the bar's animated alpha. */
public final class GradientDrawLambda implements th2 {
    public final int kind;
    public final k50 gradient;
    public final nd6 alpha;

    public GradientDrawLambda(int kind, k50 gradient, nd6 alpha) {
        this.kind = kind;
        this.gradient = gradient;
        this.alpha = alpha;
    }

    @Override
    public Object a(Object scope) {
        DrawScope draw = (DrawScope) scope;
        float value = ((Number) alpha.getValue()).floatValue();
        draw.drawRect(gradient, 0L, draw.getSize(), Math.max(0F, Math.min(1F, value)), u92.d, DrawScope.DEFAULT_BLEND_MODE);
        return Unit.INSTANCE;
    }
}
