/*
 * Runs DiskCache.initialize on a thread named ExoPlayer:SimpleCacheInit while it holds the cache's
 * monitor. The condition variable opens before initialization starts, so waiters wake while this
 * thread still holds the lock.
 */
package unnamed;

import android.os.ConditionVariable;

/** Background thread that initializes the cache. */
public final class SimpleCacheInitThread extends Thread {

    public final DiskCache cache;
    public final ConditionVariable initialized;

    public SimpleCacheInitThread(DiskCache cache, ConditionVariable initialized) {
        super("ExoPlayer:SimpleCacheInit");
        this.cache = cache;
        this.initialized = initialized;
    }

    @Override
    public final void run() {
        synchronized (this.cache) {
            this.initialized.open();
            DiskCache.initialize(this.cache);
            this.cache.evictor.getClass();
        }
    }
}
