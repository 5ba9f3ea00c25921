/*
 * Maps each incoming float to a new second value for the AnimatedPair, using the stored $c.
 */
package unnamed;

import kotlin.Unit;

public final class FloatScaler implements Callback {
    public final float $c;
    public final int kind;
    public final AnimatedPair $rgb;

    public FloatScaler(AnimatedPair animatedPair, float f, int i) {
        this.kind = i;
        this.$rgb = animatedPair;
        this.$c = f;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        float f = this.$c;
        AnimatedPair pair = this.$rgb;
        float floatValue = (Float) obj;
        switch (i) {
            case 0:
                // Kind 0 gives (1 - v) * $c, and any other kind maps v from 0..1 onto $c..1. With
                // $c 0.2 and v 0.5 they give 0.4 and 0.6.
                pair.updateSecond((1.0f - floatValue) * f);
                break;
            default:
                pair.updateSecond((1.0f - f) * floatValue + f);
                break;
        }
        return unit;
    }
}
