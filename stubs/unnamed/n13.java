// Stands in for Kotlin's require failure (PreconditionsKt's thrower) under the obfuscated name n13: a throws IllegalArgumentException with the message.
package unnamed;

public final class n13 {
    private n13() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
