// Stands in for jsoup's Validate under the obfuscated name h77: u and v check that a condition holds.
package unnamed;

public final class h77 {
    private h77() {
    }

    public static void u(String message, boolean value) {
        if (!value) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void v(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Must be true");
        }
    }
}
