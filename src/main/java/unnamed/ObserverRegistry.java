/*
 * Keeps a map of values that changes only when onStart applies queued put and remove operations,
 * under the inherited value lock. Construction advances the global snapshot and registers a write
 * observer with GlobalSnapshotRegistry; onStop disposes that observer and empties the queue, the
 * handle cache and the map.
 */
package unnamed;

import java.util.ArrayList;

public final class ObserverRegistry
extends ObserverBase {
    public final w84 values = NodeUpdater.newMap();
    public final ArrayList operations = new ArrayList();
    public final w84 cache = new w84();
    /** Each watched value's scopes: one key, or a ScatterSet of keys (read by TaskCallback kind 25). */
    public final androidx.collection.MutableScatterMap scopeMap = new androidx.collection.MutableScatterMap();
    public final TaggedDispatcher observer;

    public ObserverRegistry() {
        RegistryApplyObserver postApplyAction = new RegistryApplyObserver(23, this);
        GlobalSnapshotRegistry.advanceGlobalSnapshot();
        synchronized (GlobalSnapshotRegistry.lock) {
            // The observer list is replaced under GlobalSnapshotRegistry.lock so that concurrent
            // registrations are not lost.
            GlobalSnapshotRegistry.writeObservers = ListUtils.plus(GlobalSnapshotRegistry.writeObservers, postApplyAction);
        }
        this.observer = new TaggedDispatcher(27, postApplyAction);
    }

    @Override
    public final void onAttach(CoroutineCallback t) {
        KeyEntry q = new KeyEntry(t);
        this.operations.add((RegistryEntry)q);
    }

    @Override
    public final void onStart() {
        synchronized (this.value) {
            ArrayList operations = this.operations;
            int n = operations.size();
            for (int n2 = 0; n2 < n; n2++) {
                RegistryEntry entry = (RegistryEntry)operations.get(n2);
                if (entry instanceof KeyValueEntry) {
                    NodeUpdater.put(this.values, ((KeyValueEntry)entry).key, ((KeyValueEntry)entry).value);
                } else {
                    // Only KeyValueEntry (put) and KeyEntry (remove) may sit in the queue;
                    // anything else throws AppRuntimeException.
                    if (!(entry instanceof KeyEntry)) {
                        throw new AppRuntimeException();
                    }
                    NodeUpdater.remove(this.values, ((KeyEntry)entry).key);
                }
            }
        }
        this.operations.clear();
    }

    @Override
    public final void onStop() {
        this.observer.dispose();
        this.operations.clear();
        this.cache.a();
        synchronized (this.value) {
            this.values.a();
        }
    }

    @Override
    public final Callback createHandle(CoroutineCallback t) {
        w84 cache = this.cache;
        // Handles are cached per callback, so repeated calls for the same t return the same
        // object.
        Callback callback = (Callback)cache.g(t);
        if (callback == null) {
            callback = new HandleCallback(18, this, t);
            int n = cache.f(t);
            if (n < 0) {
                // A negative slot from f is flipped with ~n, so -4 becomes slot 3, before key and
                // handle are written there.
                n = ~n;
            }
            Object[] arrobject = cache.c;
            Object previous = arrobject[n];
            cache.b[n] = t;
            arrobject[n] = callback;
        }
        return callback;
    }

    @Override
    public final void onEvent(CallbackEvent fg) {
        // After the cache call, the event's key is queued for removal and onStart applies it at
        // once; fg must be a CoroutineCallback or the cast fails.
        this.cache.k(fg);
        this.onAttach((CoroutineCallback)fg);
        this.onStart();
    }
}
