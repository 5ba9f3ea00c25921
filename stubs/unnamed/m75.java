// Stands in for Compose's precondition helper under the obfuscated name m75: b(message) throws IllegalStateException(message).
package unnamed;

public final class m75 {
    private m75() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
