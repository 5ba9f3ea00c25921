/*
 * Immutable pair of start and end positions; UNSET puts one sentinel constant in both fields, the
 * same value MultiSegmentIndex checks for.
 */
package unnamed;

public final class ClippingRange {
    public static final ClippingRange UNSET = new ClippingRange(-9223372036854775807L, -9223372036854775807L);
    public final long startPositionUs;
    public final long endPositionUs;

    public ClippingRange(long startPositionUs, long endPositionUs) {
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
    }
}
