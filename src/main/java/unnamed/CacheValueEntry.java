package unnamed;

/**
 * A cached value that FilterMapper copies into a SettingsState as its home widget.
 */
public final class CacheValueEntry {
    public final String value;

    public CacheValueEntry(String value) {
        this.value = value;
    }
}
