// Stands in for Compose's GridItemSpan (a value class): how many cells of its line a lazy grid item takes, kept in the low bits of packedValue.
package unnamed;

public final class SpanSize {
    public final long packedValue;

    public SpanSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /** An item taking span cells. */
    public static SpanSize of(int span) {
        return new SpanSize(span);
    }

    public int getCurrentLineSpan() {
        return (int) packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpanSize && ((SpanSize) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "GridItemSpan(packedValue=" + packedValue + ')';
    }
}
