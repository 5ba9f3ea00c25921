package unnamed;

/** A queued removal of a registry key. */
public final class KeyEntry implements RegistryEntry {
    public final CoroutineCallback key;

    public KeyEntry(CoroutineCallback key) {
        this.key = key;
    }
}
