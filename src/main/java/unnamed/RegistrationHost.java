package unnamed;

/**
 * What a registration effect registers (SuspendActionContinuation label 4): while it is enabled,
 * its target is registered with the registry, the primary handler behind a forwarder and the
 * secondary handler as it is; registration holds the handle of its current registration.
 */
public final class RegistrationHost {
    public final RegistrationTarget target;
    public final HandlerCallback primaryHandler;
    public final HandlerCallback secondaryHandler;
    public boolean enabled;
    public RegistrationHandle registration;

    public RegistrationHost(RegistrationTarget target, HandlerCallback primaryHandler, HandlerCallback secondaryHandler, boolean enabled) {
        this.target = target;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
