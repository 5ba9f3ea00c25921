/*
 * Stateless marker whose instances all compare equal, share one hash and print as Polite.
 */
package unnamed;

public final class PoliteTag {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PoliteTag;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Polite";
    }
}
