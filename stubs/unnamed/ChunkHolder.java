// Stands in for Media3's MergingMediaPeriod as its children's callback (NetworkHolder) reaches it: the children still preparing, the children, their merged track groups once all are prepared, and its own callback.
package unnamed;

public class ChunkHolder {
    public int pendingCount;
    public final ChunkTrack[] tracks;
    public TrackGroupArray sampleList;
    public final PlayerProxy proxy;

    public ChunkHolder(ChunkTrack[] tracks, PlayerProxy proxy) {
        this.tracks = tracks;
        this.pendingCount = tracks.length;
        this.proxy = proxy;
    }
}
