package unnamed;

/**
 * All sources, as the home (HomeViewModel's aggregate source) and the search source picker
 * (UiUtils.SourceList, its item titled TMDB with the focus key "tmdb") name it: another name of
 * NotConnectedSource, the one content source that is neither a server nor a component.
 */
public final class AllSourcesKey {
    public static final CacheEntry INSTANCE = NotConnectedSource.INSTANCE;

    private AllSourcesKey() {
    }
}
