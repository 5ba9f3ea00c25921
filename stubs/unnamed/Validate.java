// Stands in for Kotlin's require failure under the merged helper name Validate: an illegal argument with its message.
package unnamed;

public final class Validate {
    private Validate() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
