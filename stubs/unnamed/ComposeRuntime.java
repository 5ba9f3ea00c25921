// Stands in for Compose's runtime internals under the name ComposeRuntime: the object key of a reference group and the runtime error.
package unnamed;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** The object key of a composition-context reference group (Compose's reference OpaqueKey). */
    public static final Object REFERENCE = new Object() {
        @Override
        public String toString() {
            return "OpaqueKey(key=reference)";
        }
    };

    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
