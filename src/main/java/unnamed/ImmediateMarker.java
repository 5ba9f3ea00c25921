/*
 * A stateless marker: every instance equals every other, each hashes as Integer.hashCode(0), and
 * each prints the same fixed label.
 */
package unnamed;

public final class ImmediateMarker {
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ImmediateMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Immediately";
    }
}
