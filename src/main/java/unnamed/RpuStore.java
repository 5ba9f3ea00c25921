package unnamed;

/**
 * The enhancement-layer payloads a Dolby Vision base layer takes (DolbyVisionTrackOutput): the PayloadCache its
 * ChunkCacheWriter fills, with the stream's level from its descriptor. Readers and writers hold its monitor.
 */
public final class RpuStore extends PayloadCache {
    public int level;
}
