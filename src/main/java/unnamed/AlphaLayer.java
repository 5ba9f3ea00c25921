package unnamed;

/**
 * A layer block that fades by an animated alpha (kind 2: the navigation bar's fade).
 */
public final class AlphaLayer implements Callback {
    public final androidx.compose.runtime.State alpha;
    public final int kind;

    public AlphaLayer(androidx.compose.runtime.State alpha, int kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((Controller2) scope).setAlpha(((Number) alpha.getValue()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
