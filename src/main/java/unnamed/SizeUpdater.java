/*
 * Writes an integer derived from its input into a mutable int value, with mode choosing how the
 * input is read. Every mode returns the shared Unit value.
 */
package unnamed;

import kotlin.Unit;

public final class SizeUpdater implements ItemPredicate {
    public final int mode;
    public final MutableIntValue target;

    public SizeUpdater(MutableIntValue target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Unit result = UnitValue.VALUE;
        MutableIntValue target = this.target;
        switch (mode) {
            case 0:
                // Modes 0 and 1 both store the lower 32 bits of the packed size as an int.
                target.setValue((int) (0xffffffffL & ((PackedSize) value).packed));
                return result;
            case 1:
                target.setValue((int) (0xffffffffL & ((PackedSize) value).packed));
                return result;
            default: {
                SampleClock coords = (SampleClock) value;
                SampleClock parent = coords.getOther();
                // Resolves the offset of these coordinates relative to getOther and rounds the
                // float in its lower 32 bits to an int. With no other coordinates the packed value
                // is 0, which stores 0.
                target.setValue(MediaUtils.roundFloatToInt(Float.intBitsToFloat((int) (0xffffffffL & (parent != null ? parent.resolveOffset(coords, 0L) : 0L)))));
                return result;
            }
        }
    }
}
