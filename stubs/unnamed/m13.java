// Stands in for Compose's InlineClassHelper precondition helpers under the obfuscated name m13: a throws IllegalArgumentException with the message (requirePrecondition's failure).
package unnamed;

public final class m13 {
    private m13() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
