// Stands in for Compose's ValueHolder under the name ValueHolderFactory: a local's value, read in a map (see Value), or provided.
package unnamed;

public interface ValueHolderFactory extends Value {
    /** This value as provided for the local. */
    Subscription a(SharedFlowBase local);

    /** The value where the scope's locals are seen. */
    Object b(FrameUpdateTrigger scope);

    @Override
    default Object readValue(PersistentSetMap map) {
        return b(new Subscription.LocalReader(map));
    }
}
