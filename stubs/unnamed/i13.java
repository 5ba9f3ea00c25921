// Stands in for Compose's InlineClassHelper checks under the obfuscated name i13: a throws IllegalArgumentException with the message.
package unnamed;

public final class i13 {
    private i13() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
