// Stands in for Compose's LazyLayoutBeyondBoundsInfo.Interval: a span of item indices (both ends included) kept composed beyond the visible bounds.
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException("negative start index");
        }
        if (end < start) {
            throw new IllegalArgumentException("end index greater than start");
        }
        this.start = start;
        this.end = end;
    }
}
