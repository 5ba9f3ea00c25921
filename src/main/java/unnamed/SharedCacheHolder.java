/*
 * Pairs a data source with a callback sized 24, created per instance. The static set of open keys
 * and its lock object belong to the class and are shared by every instance.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * 持有回调对象与数据源；静态集合与锁由所有实例共享。
 */
public final class SharedCacheHolder {
    /**
     * Keeps insertion order. It is meant to be guarded by the shared lock below.
     */
    public static final LinkedHashSet openKeys = new LinkedHashSet<>();
    public static final Object lock = new Object();

    public final Callback cache;
    public final DataSource3 source;

    public SharedCacheHolder(DataSource3 source) {
        // Each holder gets its own fresh callback, created with the size argument 24.
        this.cache = new SizedCallback(24);
        this.source = source;
    }
}
