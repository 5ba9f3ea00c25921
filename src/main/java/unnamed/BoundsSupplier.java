/*
 * Supplies either a scaled length or a bounds refresh, depending on which constructor was used.
 * Variant 0 returns fraction times the viewport length. Variant 1 looks up new lower and upper
 * bounds for a FlowListener and stores them. While that listener is not settled, it also passes
 * the current value through computeValue.
 */
package unnamed;

import kotlin.Unit;

public final class BoundsSupplier implements Supplier2 {
    public final int variant;
    public final float fraction;
    public final Object source;

    public BoundsSupplier(float f, ViewportSize viewportSize) {
        this.variant = 0;
        this.fraction = f;
        this.source = viewportSize;
    }

    public BoundsSupplier(FlowListener flowListener, float f) {
        this.variant = 1;
        this.source = flowListener;
        this.fraction = f;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // For example, fraction 0.25 and length 800 give 200.
                return Float.valueOf(this.fraction * ((ViewportSize) this.source).length);
            default:
                FlowListener state = (FlowListener) this.source;
                Float f = this.fraction;
                Object upper = state.upperKey;
                DualMap dualMap = state.cache;
                // The lower bound comes from converting the boxed fraction and falls back to
                // defaultLower on null; the upper bound falls back to defaultUpper when upperKey
                // is null or converts to null.
                FloatSequence lastLower = (FloatSequence) dualMap.toVector.invoke(f);
                if (lastLower == null) {
                    lastLower = state.defaultLower;
                }
                FloatSequence lastUpper;
                if (upper == null || (lastUpper = (FloatSequence) dualMap.toVector.invoke(upper)) == null) {
                    lastUpper = state.defaultUpper;
                }
                int size = lastLower.size();
                // A dimension whose lower value exceeds its upper value, or where either is NaN,
                // only logs a warning; the bounds are stored anyway.
                for (int i = 0; i < size; i++) {
                    if (!(lastLower.getFloat(i) <= lastUpper.getFloat(i))) {
                        Logs.warn("Animatable", "Lower bound must be no greater than upper bound on *all* dimensions. The provided lower bound: " + lastLower + " is greater than upper bound " + lastUpper + " on index " + i);
                    }
                }
                state.lower = lastLower;
                state.upper = lastUpper;
                state.upperKey = upper;
                // The recomputed value is written only when it differs from the current one, so an
                // unchanged value causes no state write.
                if (!((Boolean) state.settled.getValue()).booleanValue()) {
                    Object computeValue = state.computeValue(state.currentValue());
                    if (!MediaDetailsKt.nullSafeEquals(computeValue, state.currentValue())) {
                        state.state.setValue(computeValue);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
