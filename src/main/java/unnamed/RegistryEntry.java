package unnamed;

/** An operation a registry queues for a key: set its value (KeyValueEntry) or remove it (KeyEntry). */
public interface RegistryEntry {
}
