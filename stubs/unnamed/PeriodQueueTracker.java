// Stands in for Media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker under the name PeriodQueueTracker: the player's media period
// queue, the playing (selected) and reading (anchor) periods, the current one, and the timeline they were last matched to.
package unnamed;

public class PeriodQueueTracker {
    public Object items = new ItemList(0);
    public Object selected;
    public Object anchor;
    public Object current;
    public Object period;
    public Object timeline;

    /** The period of the queue the player is in: the playing one, or the queue's first, or none. */
    public static MediaId create(PlaybackSession player, ItemList queue, MediaId playing, PlaybackPeriod period) {
        if (playing != null) {
            return playing;
        }
        return queue.isEmpty() ? null : (MediaId) queue.get(0);
    }

    /** Matches the tracked periods to the player's current timeline. */
    public void bindSession(Object timeline) {
        this.timeline = timeline;
    }
}
