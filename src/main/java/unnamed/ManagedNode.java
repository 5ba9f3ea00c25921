/*
 * Registers itself with its host's registry while attached and unregisters on detach, so host must
 * be set before attach.
 */
package unnamed;

public final class ManagedNode extends LayoutNode2 implements NodeLifecycle {
    public NodeHost host;

    @Override
    public final void onAttach() {
        this.host.registry.register(this);
    }

    @Override
    public final void onDetach() {
        this.host.registry.unregister(this);
    }
}
