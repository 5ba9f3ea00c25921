/*
 * Applies a callback to one 32-bit half of a PackedSize and returns a PackedOffset with the result
 * in the same half and the other half zero; caseIndex chooses the half, and the callback must
 * return a Number.
 */
package unnamed;

public final class PackedOffsetMapper extends FunctionBase implements UnaryFunction {
    public final int caseIndex;
    public final UnaryFunction callback;

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        UnaryFunction callback = this.callback;
        // Cases 0 and 2 read the high half; case 1 and every other index read the low half.
        switch (caseIndex) {
            case 0 -> {
                // With packed equal to (3L << 32) | 5 and a callback that maps 3 to 7, this
                // returns a PackedOffset holding 7L << 32.
                int i = (int) (((PackedSize) obj).packed >> 32);
                return new PackedOffset((long) ((Number) callback.invoke(Integer.valueOf(i))).intValue() << 32);
            }
            case 1 -> {
                int i = (int) (((PackedSize) obj).packed & 4294967295L);
                // Masking with 4294967295L stops a negative callback result from sign-extending
                // into the high half, so -1 becomes 0xFFFFFFFF and the high half stays zero.
                return new PackedOffset(((Number) callback.invoke(Integer.valueOf(i))).intValue() & 4294967295L);
            }
            case 2 -> {
                int i = (int) (((PackedSize) obj).packed >> 32);
                return new PackedOffset((long) ((Number) callback.invoke(Integer.valueOf(i))).intValue() << 32);
            }
            default -> {
                int i = (int) (((PackedSize) obj).packed & 4294967295L);
                return new PackedOffset(((Number) callback.invoke(Integer.valueOf(i))).intValue() & 4294967295L);
            }
        }
    }

    public PackedOffsetMapper(int caseIndex, UnaryFunction callback) {
        super(1);
        this.caseIndex = caseIndex;
        this.callback = callback;
    }
}
