// Stands in for Compose's SemanticsPropertyReceiver under the name PropertySink: what a semantics block sets properties on (see SemanticsConfig).
package unnamed;

public interface PropertySink extends ActionDispatcher2, l06 {
    void set(DispatchTarget key, Object value);
}
