package unnamed;

public final class TextRange {
    public final long packed;

    public TextRange(long j) {
        packed = j;
    }

    /**
     * Equality uses only the packed long, so ranges with the same ends in opposite order are not
     * equal.
     */
    public static boolean equalsPacked(long j, Object obj) {
        if (!(obj instanceof TextRange)) {
            return false;
        }
        return j == ((TextRange) obj).packed;
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsPacked(packed, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return toDisplayString(packed);
    }

    public static final int EMPTY_INDEX = 0;
    /**
     * Both halves are 0, so EMPTY is collapsed with length 0.
     */
    public static final long EMPTY = ComposeHelpers2.packIntRange(0, 0);

    public static final boolean equalsPair(long j, long j2) {
        return j == j2;
    }

    public static final boolean collapsed(long j) {
        // True when both halves are equal, for example (3, 3).
        return ((int) (j >> 32)) == ((int) (j & 4294967295L));
    }

    /**
     * Length ignores direction: (5, 2) gives end 5 minus start 2 = 3.
     */
    public static final int length(long j) {
        return end(j) - start(j);
    }

    public static final int end(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int start(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    /**
     * Reversed when the high half exceeds the low half, as in (5, 2); equal halves are not
     * reversed.
     */
    public static final boolean reversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    /**
     * Prints the halves in stored order, not as start and end, so (5, 2) prints as TextRange(5,
     * 2).
     */
    public static String toDisplayString(long j) {
        return "TextRange(" + ((int) (j >> 32)) + ", " + ((int) (j & 4294967295L)) + ')';
    }

}
