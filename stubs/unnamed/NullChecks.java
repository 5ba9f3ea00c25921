// Stands in for Guava's Preconditions.checkNotNull(reference, errorMessage) as the set helpers call it (the message first).
package unnamed;

public final class NullChecks {
    private NullChecks() {
    }

    public static Object requireNonNull(String name, Object reference) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        return reference;
    }
}
