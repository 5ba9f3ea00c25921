package unnamed;

/** A queued value for a registry key. */
public final class KeyValueEntry implements RegistryEntry {
    public final CoroutineCallback key;
    public final Object value;

    public KeyValueEntry(CoroutineCallback key, Object value) {
        this.key = key;
        this.value = value;
    }
}
