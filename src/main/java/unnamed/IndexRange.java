/*
 * Pairs a start index and a size with the IntervalContent they index into. After assigning the
 * fields, the constructor rejects a negative start or a size below 1 through ArgumentChecks.fail.
 */
package unnamed;

public final class IndexRange {
    public final int size;
    public final int startIndex;
    public final IntervalContent trackGroup;

    public IndexRange(int i, int i2, IntervalContent trackGroup) {
        this.startIndex = i;
        this.size = i2;
        this.trackGroup = trackGroup;
        if (i < 0) {
            ArgumentChecks.fail("startIndex should be >= 0");
        }
        if (i2 <= 0) {
            ArgumentChecks.fail("size should be > 0");
        }
    }
}
