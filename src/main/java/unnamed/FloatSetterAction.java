/*
 * Writes each Float passed to invoke into the wrapped float state and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FloatSetterAction implements Callback {
    public final int classId;
    public final ParcelableFloatState target;

    public FloatSetterAction(ParcelableFloatState action, int i) {
        this.classId = i;
        this.target = action;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object it) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        ParcelableFloatState parcelableFloatState = this.target;
        // Unboxing throws NullPointerException for null, and the cast throws ClassCastException
        // for a non-Float argument, before any write.
        float floatValue = ((Float) it).floatValue();
        // Both branches perform the same write, so classId does not change the outcome.
        switch (i) {
            case 0:
                parcelableFloatState.setFloatValue(floatValue);
                return unit;
            default:
                parcelableFloatState.setFloatValue(floatValue);
                return unit;
        }
    }
}
