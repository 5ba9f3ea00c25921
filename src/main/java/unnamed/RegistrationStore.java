package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The handlers of a Registry by key (SuspendActionContinuation label 4): each registration adds
 * its forwarder and its secondary handler under its key, for as long as its scope is open.
 */
public final class RegistrationStore {
    private final Map<RegistryKey, List<Object[]>> entries = new LinkedHashMap<>();

    public synchronized void register(RegistryKey key, RegistrationScope scope, ForwardingLambda forwarder, HandlerCallback handler) {
        List<Object[]> list = entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(key, list);
        }
        list.add(new Object[]{scope, forwarder, handler});
    }

    /** Takes every registration of this forwarder off. */
    public synchronized void unregister(ForwardingLambda forwarder) {
        for (List<Object[]> list : entries.values()) {
            list.removeIf(entry -> entry[1] == forwarder);
        }
    }

    public void dispatch(RegistryKey key, Object value) {
        List<Object[]> copy;
        synchronized (this) {
            List<Object[]> list = entries.get(key);
            if (list == null) {
                return;
            }
            copy = new ArrayList<>(list);
        }
        for (Object[] entry : copy) {
            if (((RegistrationScope) entry[0]).closed) {
                continue;
            }
            ForwardingLambda forwarder = (ForwardingLambda) entry[1];
            forwarder.invoke(value);
            HandlerCallback handler = (HandlerCallback) entry[2];
            if (handler != null) {
                handler.handle(forwarder.target, (RegistrationHandle) forwarder.handleHolder.value, value);
            }
        }
    }
}
