// Another name of kotlin.ranges.IntRange: see IntRange.
package unnamed;

public class x23 extends IntRange {
    public x23(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
