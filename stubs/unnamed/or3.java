// Stands in for Kotlin's kotlin.ranges.LongRange under the obfuscated name or3 (the served class is final): a closed range of
// longs, here a buffered span of the progress bar in milliseconds.
package unnamed;

public final class or3 {
    public final long start;
    public final long endInclusive;

    public or3(long start, long endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean isEmpty() {
        return start > endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof or3 && (isEmpty() && ((or3) other).isEmpty()
                || start == ((or3) other).start && endInclusive == ((or3) other).endInclusive);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : Long.hashCode(start) * 31 + Long.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
