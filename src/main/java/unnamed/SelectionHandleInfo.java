package unnamed;

public abstract class SelectionHandleInfo {
    public static final EventData tag = new EventData("SelectionHandleInfo");

    /**
     * Lowers the second float of a packed float pair by one, keeping the first.
     */
    public static final long decrementPacked(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - 1.0f;
        long xBits = Float.floatToRawIntBits(x);
        // Masking the low half keeps y's sign bits out of x. For example, (3.0, 5.0) becomes (3.0,
        // 4.0).
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }
}
