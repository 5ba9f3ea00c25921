// Stands in for the receiver of a completed back gesture under the name EventSink: it is handed the callback group that the gesture completed on.
package unnamed;

public interface EventSink {
    void dispatch(Object group);

    /** A key event forwarded to the sink: handed on as dispatch does. */
    default void accept(Event event) {
        dispatch(event);
    }

    /** A value sent to the sink (TaskLambda kind 10): handed on as dispatch does. */
    default void send(Object value) {
        dispatch(value);
    }
}
