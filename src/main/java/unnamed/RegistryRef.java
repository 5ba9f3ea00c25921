package unnamed;

/**
 * The box through which a settings section's content block hands its focus registry to the
 * effect it starts (SessionCloser): the block stores the registry it ran with, and the effect
 * reads it after suspending, so it sees the current one.
 */
public final class RegistryRef {
    public PersistentValueState registry;
}
