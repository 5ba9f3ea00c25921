// Stands in for akdanmaku's cache manager of a DanmakuContext: what it leases beyond the timer thread (the cache
// thread).
package unnamed;

public final class DanmakuResources {
    public final HandlerHolder lease = new HandlerHolder();
}
