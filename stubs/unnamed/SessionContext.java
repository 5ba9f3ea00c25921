// Stands in for Media3's DefaultAnalyticsCollector under the name SessionContext: the player (state) and its period queue tracker
// (owner); it stamps each event with an event time and hands it to the analytics listeners.
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class SessionContext {
    public final PeriodQueueTracker owner = new PeriodQueueTracker();
    public final PlaybackSession state;
    public final List<Consumer<Object>> listeners = new ArrayList<>();
    /** The event time of the last event of each event id. */
    public final java.util.Map<Integer, EventInfo> lastEventTimes = new java.util.HashMap<>();

    public SessionContext(PlaybackSession state) {
        this.state = state;
    }

    /** The event time now, at the player's position (the reading period's event time). */
    public EventInfo createHandle() {
        long position = state.getPosition();
        return new EventInfo(SystemClock.elapsedRealtime(), 0, position, position, 0L);
    }

    public void dispatch(EventInfo eventTime, int eventId, Object event) {
        lastEventTimes.put(eventId, eventTime);
        for (Consumer<Object> listener : new ArrayList<>(listeners)) {
            listener.accept(event);
        }
    }
}
