package unnamed;

/**
 * Holds a pipeline and its source reference together. Both fields are final.
 */
public final class ResultPair {
    public final MediaPipeline loader;
    public final SourceRef source;

    public ResultPair(MediaPipeline mediaPipeline, SourceRef sourceRef) {
        this.loader = mediaPipeline;
        this.source = sourceRef;
    }
}
