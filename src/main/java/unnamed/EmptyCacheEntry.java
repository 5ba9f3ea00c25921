package unnamed;

/**
 * Another name of NotConnectedSource, the default source where none is chosen.
 */
public final class EmptyCacheEntry {
    public static final CacheEntry INSTANCE = NotConnectedSource.INSTANCE;

    private EmptyCacheEntry() {
    }
}
