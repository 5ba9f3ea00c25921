package unnamed;

import kotlin.jvm.functions.Function0;

/** Whether the player top bar is visible (PlayerUiKt, kind 13): derived from its animated alpha, visible while above 0. */
public final class AlphaVisibleDerivation implements Function0 {
    public final nd6 alpha;
    public final int kind;

    public AlphaVisibleDerivation(nd6 alpha, int kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Number) alpha.getValue()).floatValue() > 0F;
    }
}
