// Stands in for Media3's DefaultAnalyticsCollector as it reports an event under the name AnalyticsSink: the current event time, and an event (its id and how each listener is told) sent to the analytics listeners.
package unnamed;

public interface AnalyticsSink {
    Object current();

    void dispatch(Object eventTime, int eventId, Object event);
}
