// Stands in for kotlinx's MutexImpl under the obfuscated name q94 (b unlock): the served MutexImpl.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class q94 extends kotlinx.coroutines.sync.MutexImpl implements MutexHolder {

    /**
     * The lock's owner as the app's copies address it. The served MutexImpl keeps its owner to itself and clears it on unlock, so
     * this reads it as held or not and leaves setting it to unlock.
     */
    public static final AtomicReferenceFieldUpdater r = new AtomicReferenceFieldUpdater() {
        @Override
        public Object get(Object mutex) {
            return ((kotlinx.coroutines.sync.Mutex) mutex).isLocked() ? mutex : null;
        }

        @Override
        public boolean compareAndSet(Object mutex, Object expect, Object update) {
            return get(mutex) == expect;
        }

        @Override
        public boolean weakCompareAndSet(Object mutex, Object expect, Object update) {
            return compareAndSet(mutex, expect, update);
        }

        @Override
        public void set(Object mutex, Object newValue) {
        }

        @Override
        public void lazySet(Object mutex, Object newValue) {
        }
    };

    public q94() {
        super(false);
    }

    public q94(boolean locked) {
        super(locked);
    }

    public final void b(Object owner) {
        unlock(owner);
    }

    /** lock(owner) under its obfuscated name: suspends until the mutex is held. */
    public final Object l(Object owner, Object continuation) {
        return lock(owner, (kotlin.coroutines.Continuation) continuation);
    }

    /** lock under its obfuscated name: suspends until the mutex is held. */
    public final Object a(kotlin.coroutines.Continuation continuation) {
        return lock(null, continuation);
    }
}
