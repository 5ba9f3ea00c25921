// Stands in for akdanmaku's row candidate of the rolling retainer: a vertical range of the view, and the item that
// holds it now (null for free space).
package unnamed;

public final class LaneHolder {
    public final IntRangeProgression range;
    public final SampleInfo3 occupant;

    public LaneHolder(IntRangeProgression range, SampleInfo3 occupant) {
        this.range = range;
        this.occupant = occupant;
    }
}
