/*
 * Combines several AdapterRegistry instances and answers from the first one, in factories array
 * order, that reports an adapter for the class.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements AdapterRegistry {
    public AdapterRegistry[] factories;

    @Override // unnamed.AdapterRegistry
    public final MessageAdapter getAdapter(Class cls) {
        // Only the first registry whose hasAdapter returns true is asked, so an earlier entry wins
        // over a later one for the same class.
        for (AdapterRegistry adapterRegistry : this.factories) {
            if (adapterRegistry.hasAdapter(cls)) {
                return adapterRegistry.getAdapter(cls);
            }
        }
        // Reached when no registry matches, which includes an empty factories array.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override // unnamed.AdapterRegistry
    public final boolean hasAdapter(Class cls) {
        for (AdapterRegistry adapterRegistry : this.factories) {
            if (adapterRegistry.hasAdapter(cls)) {
                return true;
            }
        }
        return false;
    }
}
