/*
 * Adds a size to an offset and wraps it past a limit, only while the supplier in enabledState
 * returns true; a negative offset is returned unchanged.
 */
package unnamed;

public final class WrapAroundOffset implements ItemArrangement {
    public final MutableValueHolder enabledState;

    public WrapAroundOffset(MutableValueHolder mutableValueHolder) {
        this.enabledState = mutableValueHolder;
    }

    @Override // unnamed.ItemArrangement
    public final float wrap(float f, float f2, float f3) {
        if (!((Boolean) ((Supplier2) this.enabledState.getValue()).invoke()).booleanValue() || f < 0.0f) {
            return f;
        }
        // For f 80, f2 30 and f3 100 the result is 110 - 100 = 10; for f 50 the sum 80 is not past
        // 100, so the result is 0.
        float f4 = f + f2;
        return f4 > f3 ? f4 - f3 : 0.0f;
    }
}
