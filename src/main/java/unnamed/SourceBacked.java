package unnamed;

/**
 * A list scope whose items come from one content source.
 */
public interface SourceBacked extends SourceHandle {
    CacheEntry getSource();
}
