/*
 * Asks drawModifier2.K for one coordinate by packing the given float with half of one of
 * drawModifier.k()'s packed halves.
 */
package unnamed;

public final class FloatPairTransform {
    public final int mode;
    public final og2 operator;

    public FloatPairTransform(int mode, og2 operator) {
        this.mode = mode;
        this.operator = operator;
    }

    // Points are packed into a long: the high 32 bits and the low 32 bits each hold a float's raw bits.
    public final float computeFloat(float left, o73 drawModifier, o73 drawModifier2) {
        // Mode 0 puts left in the low half and reads the low half back; any other mode puts left
        // in the high half and reads the high half.
        switch (this.mode) {
            case 0: {
                // The high half is taken as an int value, not as float bits, so an int of 100
                // gives 50.0f.
                long halfHighBits = Float.floatToRawIntBits((int) (drawModifier.k() >> 32) / 2.0f);
                return Float.intBitsToFloat((int) (drawModifier2.K(drawModifier,
                        Float.floatToRawIntBits(left) & 0xFFFFFFFFL | halfHighBits << 32) & 0xFFFFFFFFL));
            }
            default: {
                float halfLow = (int) (drawModifier.k() & 0xFFFFFFFFL) / 2.0f;
                long leftBits = Float.floatToRawIntBits(left);
                return Float.intBitsToFloat((int) (drawModifier2.K(drawModifier,
                        Float.floatToRawIntBits(halfLow) & 0xFFFFFFFFL | leftBits << 32) >> 32));
            }
        }
    }
}
