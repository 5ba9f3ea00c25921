// Stands in for Media3's ListenerSet.Event under the name ItemConsumer: see ObjectConsumer.
package unnamed;

public interface ItemConsumer extends ObjectConsumer {
}
