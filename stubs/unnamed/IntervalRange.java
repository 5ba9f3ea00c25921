// Another name of kotlin.ranges.IntRange: see IntRange.
package unnamed;

public class IntervalRange extends IntRange {
    public IntervalRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
