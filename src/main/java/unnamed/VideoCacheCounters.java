package unnamed;

/**
 * The counters a video cache source keeps of its cache writer's upstream (CachingDataSource through its CloseRunnable
 * kind 12 and BootstrapHandler kind 17): connections reused for the next range, and bytes read from the network.
 */
public interface VideoCacheCounters {
    void countReuse();

    void countBytesRead(int count);
}
