package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A registry of handlers (SuspendActionContinuation label 4): its store keeps them by key, and
 * current the handle of the newest registration.
 */
public final class Registry {
    public final RegistrationStore store = new RegistrationStore();
    public final AtomicReference<RegistrationHandle> current = new AtomicReference<>();
    /** Callbacks told of the registry's changes; a registration's dispose removes its own (ActionRunnable2 kind 13). */
    public final List<Callback> listeners = new CopyOnWriteArrayList<>();

    /** Sends value to the handlers registered under key. */
    public void dispatch(RegistryKey key, Object value) {
        store.dispatch(key, value);
    }
}
