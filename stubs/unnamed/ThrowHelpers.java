// Stands in for the text input session's throw helper: a second session asked of a node that has one fails.
package unnamed;

public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException("A text input session is already established for this node");
    }
}
