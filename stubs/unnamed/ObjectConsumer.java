// Stands in for Media3's ListenerSet.Event: one event, delivered to each listener in turn.
package unnamed;

public interface ObjectConsumer {
    void accept(Object listener);
}
