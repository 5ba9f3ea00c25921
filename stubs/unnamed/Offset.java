// Stands in for the helpers of Compose's packed geometry values (Offset, Size, IntSize) under the name Offset.
package unnamed;

public final class Offset {
    private Offset() {
    }

    /** Whether two packed values are the same value. */
    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    /** A packed size (two floats, width high) as text. */
    public static String formatPacked(long size) {
        return PackedSize.describe(size);
    }
}
