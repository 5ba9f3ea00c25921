/*
 * Wraps a two-float size packed into one long, with the width in the high 32 bits and the height
 * in the low 32 bits. Static helpers work directly on the raw long, and the wrapper's equals,
 * hashCode and toString delegate to them.
 */
package unnamed;

/**
 * 基于打包Long值的尺寸类型 (Float, Float) - 优化的二维尺寸表示
 */
public final class PackedSize {

    /**
     * Holds the raw packed bits of the two floats.
     */
    public final long packed;

    public PackedSize(long j) {
        this.packed = j;
    }

    /**
     * 检查两个打包尺寸是否相等
     */
    public static final boolean areEqual(long j, long j2) {
        // Compares raw bits, so 0.0f and -0.0f count as different sizes.
        return j == j2;
    }

    /**
     * 获取尺寸中的最小维度
     */
    public static final float minDimension(long j) {
        // Masking with 0x7FFFFFFF clears each float's sign bit, so magnitudes are compared. A
        // width of -3 and a height of 2 give 2.
        return Math.min(
            Float.intBitsToFloat((int) ((j >> 32) & 0x7FFFFFFFL)),
            Float.intBitsToFloat((int) (j & 0x7FFFFFFFL))
        );
    }

    /**
     * 检查尺寸是否为空 (宽度或高度小于等于0, 或未指定)
     */
    public static final boolean isEmpty(long j) {
        // 9205357640488583168L 为未指定尺寸的打包值
        return j == 9205357640488583168L ||
               Float.intBitsToFloat((int) (j >> 32)) <= 0.0f ||
               Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)) <= 0.0f;
    }

    /**
     * 生成尺寸的字符串表示
     */
    public static String describe(long j) {
        // Every value except the dedicated unspecified marker is unpacked as a width and height
        // and formatted, for example "Size(10.0, 20.0)".
        if (j != 9205357640488583168L) {
            float width = Float.intBitsToFloat((int) (j >> 32));
            float height = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
            return Utils.concat5(
                "Size(",
                FloatFormatter.format(width),
                ", ",
                FloatFormatter.format(height),
                ")"
            );
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another PackedSize holding identical bits.
        return obj instanceof PackedSize && this.packed == ((PackedSize) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return describe(this.packed);
    }
}
