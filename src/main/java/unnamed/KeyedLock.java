/*
 * Hands out one ReentrantLock per string key through a static map that all instances share, plus
 * an optional per-key logger. Each lookup and insert on the map happens inside a monitor on
 * lockGuard, so two instances built for the same key end up holding the same lock object.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class KeyedLock {
    public static final LinkedHashMap locks;

    public static final LockGuard lockGuard;

    public final ReentrantLock keyLock;

    public final KeyLogger logger;

    static {
        lockGuard = new LockGuard(19);
        locks = new LinkedHashMap<>();
    }

    public KeyedLock(final String key, final boolean withLogger) {
        ReentrantLock keyLock;
        synchronized (lockGuard) {
            final LinkedHashMap locks = KeyedLock.locks;
            Object existing = locks.get(key);
            if (existing == null) {
                existing = new ReentrantLock();
                locks.put(key, existing);
            }
            keyLock = (ReentrantLock) existing;
        }
        this.keyLock = keyLock;
        KeyLogger keyLogger;
        if (withLogger) {
            keyLogger = new KeyLogger(key);
        }
        else {
            keyLogger = null;
        }
        this.logger = keyLogger;
    }
}
