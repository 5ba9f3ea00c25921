/*
 * Immutable pairing of a media pipeline with a cache entry, both set at construction.
 */
package unnamed;

public final class ResultPair {
    public final MediaPipeline loader;
    public final CacheEntry source;

    public ResultPair(MediaPipeline mediaPipeline, CacheEntry sourceRef) {
        this.loader = mediaPipeline;
        this.source = sourceRef;
    }
}
