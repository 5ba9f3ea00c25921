// Stands in for Compose's internal error helpers (InlineClassHelperKt) under the obfuscated name k13 (b throwIllegalStateException).
package unnamed;

public final class k13 {
    private k13() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
