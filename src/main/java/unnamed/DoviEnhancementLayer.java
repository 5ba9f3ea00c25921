package unnamed;

/**
 * The Dolby Vision enhancement layer of a Blu-ray title (DoviTsExtractor): its stream is no track of its own; its reader
 * (enhancementLayerReader, for a stream whose descriptor says it has no base layer: a ChunkCacheWriter) puts each access
 * unit's NAL units and RPU into rpuStore under the unit's time, where the base layer's DolbyVisionTrackOutput takes them.
 * config decides per track (trackId) how profile 7 plays.
 */
public final class DoviEnhancementLayer {
    public final DolbyVisionProfileResolver config;
    public final String trackId;
    public final RpuStore rpuStore = new RpuStore();
    /** Whether the title has an enhancement-layer stream, known once its program map is read. */
    public boolean active;

    public DoviEnhancementLayer(DolbyVisionProfileResolver config, String trackId) {
        this.config = config;
        this.trackId = trackId;
    }

    public final StreamHandler2 enhancementLayerReader(DoviStreamDescriptor descriptor) {
        active = true;
        synchronized (rpuStore) {
            rpuStore.level = descriptor.level;
        }
        return new SingleStreamHandler(new ChunkCacheWriter(rpuStore));
    }
}
