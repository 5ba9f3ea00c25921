// Stands in for the receiver of a completed back gesture under the name EventSink: it is handed the callback group that the gesture completed on.
package unnamed;

public interface EventSink {
    void dispatch(Object group);
}
