// Stands in for Compose's LazyLayoutBeyondBoundsInfo: the intervals of items a beyond-bounds layout request keeps composed.
package unnamed;

public final class BeyondBoundsInfo {
    public final ObjectVector intervals = new ObjectVector(new Object[16]);

    public Interval addInterval(int start, int end) {
        Interval interval = new Interval(start, end);
        intervals.add(interval);
        return interval;
    }

    public void removeInterval(Interval interval) {
        int index = intervals.indexOf(interval);
        if (index >= 0) {
            intervals.removeAt(index);
        }
    }

    public boolean hasIntervals() {
        return intervals.size != 0;
    }
}
