// Stands in for the receiver of a completed back gesture under the name EventSink: it is handed the callback group that the gesture completed on.
package unnamed;

public interface EventSink {
    void dispatch(Object group);

    /** A key event forwarded to the sink: handed on as dispatch does. */
    default void accept(Event event) {
        dispatch(event);
    }
}
