// Another name of kotlin.ranges.IntRange: see IntRange.
package unnamed;

public class IntRangeProgression extends IntRange {
    public IntRangeProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
