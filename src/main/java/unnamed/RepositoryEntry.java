package unnamed;

/**
 * One value of a KeyedEntryStore; a disabled entry is looked up as missing.
 */
public final class RepositoryEntry {
    public final Object value;
    public boolean enabled = true;

    public RepositoryEntry(Object value) {
        this.value = value;
    }
}
