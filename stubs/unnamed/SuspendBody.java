// Stands in for Media3's CacheDataSource.Factory as CachedVideoDataSource configures it: the disk cache, its key factory, the upstream, the span sink factory (none or read-only: no writing), the event listener and the flags.
package unnamed;

public final class SuspendBody implements DataSourceFactory {
    public CacheBackend cache;
    public CacheKeyFactory keyFactory;
    public DataSourceFactory upstreamFactory;
    /** Makes the sink of each uncached span (TaskAdapter kind 11 over the reservation); null: nothing is written. */
    public TaskAdapter sinkFactory;
    public boolean readOnly;
    public Object eventListener;
    public int flags;

    @Override
    public DataSource2 createDataSource() {
        return new CachedSpanSource((DiskCache) cache, keyFactory, upstreamFactory.createDataSource(), readOnly ? null : sinkFactory, flags);
    }
}
