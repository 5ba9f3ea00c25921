// Stands in for Compose's InlineClassHelper throw helpers under the obfuscated name j13: a throws IllegalArgumentException (requirePrecondition's failure).
package unnamed;

public final class j13 {
    private j13() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
