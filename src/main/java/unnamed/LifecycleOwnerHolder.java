/*
 * Wraps an EventRegistry built for this object and moves it between lifecycle states through
 * setCurrentState, which the constructor runs once; g() returns the registry. A DESTROYED request
 * sets destroyed, after which every later call returns at once.
 */
package unnamed;

public final class LifecycleOwnerHolder implements Context2 {
    public boolean destroyed;
    public final EventRegistry registry;

    public LifecycleOwnerHolder(final LifecycleState state, final boolean active) {
        state.getClass();
        this.registry = new EventRegistry(this, true);
        this.setCurrentState(state, active);
    }

    public final void setCurrentState(final LifecycleState registryState, final boolean active) {
        registryState.getClass();
        if (this.destroyed) {
            return;
        }
        final LifecycleState destroyed2 = LifecycleState.DESTROYED;
        final EventRegistry registry = this.registry;
        LifecycleState created;
        if (registryState == destroyed2) {
            if (this.destroyed) {
                return;
            }
            this.destroyed = true;
            // A registry still at INITIALIZED is first given CREATED, then DESTROYED.
            if (registry.state == LifecycleState.INITIALIZED) {
                registry.g(LifecycleState.CREATED);
            }
            registry.g(destroyed2);
            return;
        }
        else {
            if (registryState == LifecycleState.INITIALIZED) {
                return;
            }
            // without the flag, states past CREATED are held at CREATED
            if (!active && registryState.compareTo(LifecycleState.CREATED) >= 0) {
                created = LifecycleState.CREATED;
            }
            else {
                created = registryState;
            }
            // An unchanged target returns early, so registry.g is not called with the current
            // state.
            if (registry.state == created) {
                return;
            }
        }
        registry.g(created);
    }

    @Override
    public final EventRegistry g() {
        return this.registry;
    }
}
