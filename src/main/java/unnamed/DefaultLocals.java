package unnamed;

/**
 * The local read by LocalDefaultProvider's default kind: it has no default of its own, so reading
 * it where nothing provides it fails.
 */
public final class DefaultLocals {
    public static final ce6 local = new ScopedStateFlow((Supplier2) new LocalDefaultProvider(15));

    private DefaultLocals() {
    }
}
