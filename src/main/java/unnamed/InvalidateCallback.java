package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A vector painter's invalidate callback (kind 29, the one LoadingPainter hands its PainterDelegate): when the vector
 * changes it writes the painter's never-equal tint state, which the painter's draw reads, so the painter draws again.
 */
public final class InvalidateCallback implements Function0 {
    public final int kind;
    public final Object target;

    public InvalidateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        ((LoadingPainter) target).tintState.setValue(o57.a);
        return o57.a;
    }
}
