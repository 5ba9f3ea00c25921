/*
 * Timed task whose computeDelay result depends on mode. In mode 0 it runs one eviction pass over
 * an EvictionCache, removing at most one idle entry, or otherwise reports how long until another
 * entry could expire. Mode 1 invokes its supplier and returns -1. Any other mode returns the
 * number its target produces as a DeferredTask3.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EvictionTask extends TimedTask {
    public final int mode;
    public final Object target;

    public EvictionTask(EvictionCache evictionCache, String str) {
        super(str);
        this.mode = 0;
        this.target = evictionCache;
    }

    @Override
    public final long computeDelay() {
        switch (this.mode) {
            case 0:
                EvictionCache evictionCache = (EvictionCache) this.target;
                long nanoTime = System.nanoTime();
                Map map = evictionCache.entries;
                Iterator it = map.values().iterator();
                if (!it.hasNext()) {
                    // The pass goes on only when entries holds no values. Each key in order must
                    // also be absent from entries, or IllegalStates.fail is called.
                    Iterator it2 = evictionCache.order.iterator();
                    while (it2.hasNext()) {
                        if (map.get(((CacheEntry) it2.next()).key.id) != null) {
                            IllegalStates.fail();
                            return 0L;
                        }
                    }
                    // Entries with lastUsed below this bound are past maxAge. With now 1000 and
                    // maxAge 100 the bound is 901, so lastUsed 900 qualifies and 950 does not.
                    long j = nanoTime - evictionCache.maxAge + 1L;
                    Iterator it3 = evictionCache.order.iterator();
                    int i = 0;
                    CacheEntry candidate = null;
                    CacheEntry cacheEntry2 = null;
                    CacheEntry cacheEntry = null;
                    long j3 = Long.MAX_VALUE;
                    int i2 = 0;
                    while (it3.hasNext()) {
                        CacheEntry cacheEntry3 = (CacheEntry) it3.next();
                        synchronized (cacheEntry3) {
                            if (evictionCache.referenceCount(cacheEntry3, nanoTime) > 0) {
                                i2++;
                            } else {
                                long j5 = cacheEntry3.lastUsed;
                                // Because j drops to each match, cacheEntry2 ends up as the oldest
                                // expired entry.
                                if (j5 < j) {
                                    cacheEntry2 = cacheEntry3;
                                    j = j5;
                                }
                                if (map.get(cacheEntry3.key.id) != null) {
                                    throw new ClassCastException();
                                }
                                i++;
                                if (j5 < j3) {
                                    cacheEntry = cacheEntry3;
                                    j3 = j5;
                                }
                            }
                        }
                    }
                    // Without an expired entry, the oldest idle one is taken only when idle
                    // entries exceed maxCount; j then holds its lastUsed for the recheck.
                    if (cacheEntry2 != null) {
                        candidate = cacheEntry2;
                    } else if (i > evictionCache.maxCount) {
                        j = j3;
                        candidate = cacheEntry;
                    } else {
                        j = -1L;
                    }
                    if (candidate != null) {
                        synchronized (candidate) {
                            // The choice is rechecked under the entry's lock. If the entry gained
                            // a reference or was used since the scan, nothing is evicted and 0 is
                            // returned.
                            if (!candidate.references.isEmpty()) {
                                return 0L;
                            }
                            if (candidate.lastUsed != j) {
                                return 0L;
                            }
                            candidate.evicted = true;
                            evictionCache.order.remove(candidate);
                        }
                        if (map.get(candidate.key.id) == null) {
                            // The resource is closed outside the lock, and the listener runs once
                            // order becomes empty.
                            AppInfo.close(candidate.resource);
                            if (evictionCache.order.isEmpty()) {
                                evictionCache.listener.run();
                            }
                            return 0L;
                        }
                        IllegalStates.fail();
                        return 0L;
                    }
                    // With nothing to evict, returns the time until the oldest idle entry expires
                    // (lastUsed 950, maxAge 100, now 1000 gives 50). Otherwise it returns maxAge
                    // when only in-use entries exist, and -1 when there are none.
                    return cacheEntry != null ? j3 + evictionCache.maxAge - nanoTime : i2 > 0 ? evictionCache.maxAge : -1L;
                }
                it.next().getClass();
                IllegalStates.fail();
                return 0L;
            case 1:
                ((Supplier2) this.target).invoke();
                return -1L;
            default:
                return ((Number) ((DeferredTask3) this.target).invoke()).longValue();
        }
    }

    public EvictionTask(String str, Supplier2 supplier2, int i) {
        super(str);
        this.mode = i;
        this.target = supplier2;
    }
}
