/*
 * Holds a slider's state for an overlay: valueFlow starts from the start value through rc5.D and
 * getValue reads it, while rangeState is built from the start and end values given to the
 * constructor.
 */
package unnamed;

public final class SliderState implements nd6 {
    public final PlayerOverlayState scope;
    public final vm4 valueFlow;
    /**
     * These flags and the time default to false and 0; nothing in this class sets them.
     */
    public boolean isDragging;
    public boolean isPressed;
    public long lastUpdateTime;
    public SliderRange rangeState;
    public Float startValue;
    public Float endValue;

    public SliderState(PlayerOverlayState scope, Float f, Float f2, y03 coroutineScope) {
        this.scope = scope;
        this.startValue = f;
        this.endValue = f2;
        this.valueFlow = rc5.D(f);
        Float f3 = this.startValue;
        Float f4 = this.endValue;
        FloatVectorConverter valueEqualityPolicy = p81.f0;
        this.rangeState = new SliderRange(coroutineScope, valueEqualityPolicy, f3, f4, null);
    }

    @Override
    public final Object getValue() {
        return this.valueFlow.getValue();
    }
}
