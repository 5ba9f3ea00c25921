// Stands in for Media3's ListenerSet.Event under the name ListenerAction: see ObjectConsumer.
package unnamed;

public interface ListenerAction extends ObjectConsumer {
}
