// Stands in for Media3's DefaultAnalyticsCollector: it sends player events to its analytics listeners (sendEvent: the event's time, its flag and the event, an ObjectConsumer handed each listener), queued in listeners until flushed.
package unnamed;

import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsDispatcher {
    public final EventListeners listeners = new EventListeners();
    /** The time of the last event sent of each flag (flag, time pairs). */
    public final android.util.SparseLongArray eventTimes = new android.util.SparseLongArray();

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int eventFlag, Object event) {
        eventTimes.put(eventFlag, eventTime);
        listeners.queueEvent(event);
        listeners.flush();
    }

    /** The analytics listeners and the events queued for them (Media3's ListenerSet). */
    public static final class EventListeners {
        public final List<Object> listeners = new ArrayList<>();
        private final ArrayDeque<Object> queued = new ArrayDeque<>();

        public void add(Object listener) {
            listeners.add(listener);
        }

        public void queueEvent(Object event) {
            queued.add(event);
        }

        /** Hands every queued event to each listener, in the order they were queued. */
        public void flush() {
            while (!queued.isEmpty()) {
                Object event = queued.poll();
                if (event instanceof ObjectConsumer) {
                    for (Object listener : new ArrayList<>(listeners)) {
                        ((ObjectConsumer) event).accept(listener);
                    }
                }
            }
        }
    }
}
