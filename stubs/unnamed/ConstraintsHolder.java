// Stands in for Compose's Constraints: min and max width and height packed in one long, boxed when a lambda takes them; jw0 and Constraints are its other names.
package unnamed;

/**
 * Packing: the top two bits pick how the remaining 62 bits split between width and height (13/18,
 * 15/16, 16/15 or 18/13 bits for each of min and max). A max is stored plus one, so 0 stands for
 * Infinity (Integer.MAX_VALUE). The first split that fits is used, so equal constraints pack
 * equally.
 */
public class ConstraintsHolder {
    public static final int Infinity = Integer.MAX_VALUE;
    private static final int[] WIDTH_BITS = {13, 15, 16, 18};

    public final long constraints;
    public final long packed;
    public final long value;
    public final long a;

    public ConstraintsHolder(long constraints) {
        this.constraints = constraints;
        this.packed = constraints;
        this.value = constraints;
        this.a = constraints;
    }

    private static int bitsFor(int v) {
        return 32 - Integer.numberOfLeadingZeros(v);
    }

    /** Packs the four bounds; an invalid or unrepresentable bound throws. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight || minWidth == Infinity || minHeight == Infinity) {
            throw new IllegalArgumentException("Invalid constraints: width " + minWidth + ".." + maxWidth + ", height " + minHeight + ".." + maxHeight);
        }
        int maxW = maxWidth == Infinity ? 0 : maxWidth + 1;
        int maxH = maxHeight == Infinity ? 0 : maxHeight + 1;
        int needW = Math.max(bitsFor(minWidth), bitsFor(maxW));
        int needH = Math.max(bitsFor(minHeight), bitsFor(maxH));
        for (int tag = 0; tag < 4; tag++) {
            int w = WIDTH_BITS[tag];
            int h = 31 - w;
            if (needW <= w && needH <= h) {
                // Unlike Compose, which keeps the split tag in the lowest two bits and starts
                // minWidth at bit 2, this stub puts the tag in bits 62 and 63 and minWidth at bit
                // 0, so a long packed here generally differs from Compose's value for the same
                // bounds.
                long v = (long) tag << 62;
                v |= (long) minWidth;
                v |= (long) maxW << w;
                v |= (long) minHeight << (2 * w);
                v |= (long) maxH << (2 * w + h);
                return v;
            }
        }
        throw new IllegalArgumentException("Can't represent a size of " + Math.max(Math.max(minWidth, maxWidth == Infinity ? 0 : maxWidth), Math.max(minHeight, maxHeight == Infinity ? 0 : maxHeight)) + " in Constraints");
    }

    private static int widthBits(long c) {
        return WIDTH_BITS[(int) (c >>> 62)];
    }

    private static int field(long c, int shift, int bits) {
        return (int) ((c >>> shift) & ((1L << bits) - 1));
    }

    public static int minWidth(long c) {
        return field(c, 0, widthBits(c));
    }

    public static int maxWidth(long c) {
        int w = widthBits(c);
        int v = field(c, w, w);
        return v == 0 ? Infinity : v - 1;
    }

    public static int minHeight(long c) {
        int w = widthBits(c);
        return field(c, 2 * w, 31 - w);
    }

    public static int maxHeight(long c) {
        int w = widthBits(c);
        int v = field(c, 2 * w + (31 - w), 31 - w);
        return v == 0 ? Infinity : v - 1;
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != Infinity;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != Infinity;
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    public static boolean isZero(long c) {
        return maxWidth(c) == 0 || maxHeight(c) == 0;
    }

    /** Copies c, replacing each bound whose bit in mask is clear (bits: minW 1, maxW 2, minH 4, maxH 8). */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 1) != 0 ? minWidth(c) : minWidth,
                (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight,
                (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    public static long create(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return copy(c, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static boolean constraintsEqual(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static int width(long c) {
        return maxWidth(c);
    }

    public static int height(long c) {
        return maxHeight(c);
    }

    public static int getMinWidth(long c) {
        return minWidth(c);
    }

    public static int getMaxWidth(long c) {
        return maxWidth(c);
    }

    public static int getMinHeight(long c) {
        return minHeight(c);
    }

    public static int getMaxHeight(long c) {
        return maxHeight(c);
    }

    public static String asString(long c) {
        int maxW = maxWidth(c);
        int maxH = maxHeight(c);
        return "Constraints(minWidth = " + minWidth(c) + ", maxWidth = " + (maxW == Infinity ? "Infinity" : String.valueOf(maxW))
                + ", minHeight = " + minHeight(c) + ", maxHeight = " + (maxH == Infinity ? "Infinity" : String.valueOf(maxH)) + ")";
    }

    // The short names the obfuscated callers use.
    public static int h(long c) {
        return maxWidth(c);
    }

    public static int g(long c) {
        return maxHeight(c);
    }

    public static int j(long c) {
        return minWidth(c);
    }

    public static int i(long c) {
        return minHeight(c);
    }

    public static boolean d(long c) {
        return hasBoundedWidth(c);
    }

    public static boolean c(long c) {
        return hasBoundedHeight(c);
    }

    public static long a(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return copy(c, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConstraintsHolder && ((ConstraintsHolder) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return asString(value);
    }
}
