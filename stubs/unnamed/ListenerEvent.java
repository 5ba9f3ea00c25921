// Stands in for Media3's ListenerSet.Event as the tagged dispatcher names its invoke (dispatchTo): see ObjectConsumer.
package unnamed;

public interface ListenerEvent extends ObjectConsumer {
    void dispatchTo(Object listener);

    @Override
    default void accept(Object listener) {
        dispatchTo(listener);
    }
}
