package unnamed;

/** The display settings the media cards read (DisplayInfo: which badges they hide), as a composition local; the defaults without a provider. */
public final class ListCache {
    private ListCache() {
    }

    public static final LocalProvider holder = new LocalProvider(DisplayInfo::new);
}
