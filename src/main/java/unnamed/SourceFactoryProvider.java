package unnamed;

/**
 * What a disc media source is made with by its factory (DiscMediaSource.sourceFactory): source is the Dolby Vision
 * profile resolver its Blu-ray extractor hands the enhancement layer (ExtractorBundle), holder the load error policy of
 * the title's progressive source (DiscMediaSource.buildMediaSource, a TypedHolder).
 */
public final class SourceFactoryProvider {
    public final Object source;
    public final Object holder;

    public SourceFactoryProvider(Object source, Object holder) {
        this.source = source;
        this.holder = holder;
    }
}
