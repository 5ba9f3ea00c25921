// Stands in for Compose's TypefaceRequestCache under the name TypefaceCache: resolved results by request (m, an LruCache of 16) under the lock l.
package unnamed;

public final class TypefaceCache {
    public final SyncLock l = new SyncLock();
    public final gs3 m = new gs3(16);
}
