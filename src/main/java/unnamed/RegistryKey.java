package unnamed;

/** The key a registration is filed under in a Registry's store (SuspendActionContinuation label 4). */
public final class RegistryKey {
    public final String name;

    public RegistryKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
