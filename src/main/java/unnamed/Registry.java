package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A registry of handlers (SuspendActionContinuation label 4): its store keeps them by key, and
 * current the handle of the newest registration.
 */
public final class Registry {
    public final RegistrationStore store = new RegistrationStore();
    public final AtomicReference<RegistrationHandle> current = new AtomicReference<>();

    /** Sends value to the handlers registered under key. */
    public void dispatch(RegistryKey key, Object value) {
        store.dispatch(key, value);
    }
}
