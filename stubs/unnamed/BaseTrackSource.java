// Stands in for Media3's MediaChunk: a chunk of one track's media between two presentation times.
package unnamed;

public abstract class BaseTrackSource extends MediaChunkQueue {
    public final DataSource2 dataSource;
    public final DataSpec dataSpec;
    public final AudioFormat trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long chunkIndex;

    protected BaseTrackSource(DataSource2 dataSource, DataSpec dataSpec, AudioFormat trackFormat, int trackSelectionReason,
            Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, Object unused) {
        // The data source is kept as given in this stub, whereas Media3's Chunk wraps it in a
        // StatsDataSource that counts the bytes loaded.
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.chunkIndex = chunkIndex;
    }
}
