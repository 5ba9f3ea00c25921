package unnamed;

/** The handle of one registration in a Registry (SuspendActionContinuation label 4). */
public final class RegistrationHandle {
    public final Registry registry;
    public final RegistrationStore store;

    public RegistrationHandle(Registry registry, RegistrationStore store) {
        this.registry = registry;
        this.store = store;
    }
}
