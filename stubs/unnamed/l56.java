// Stands in for Compose's Size under the obfuscated name l56 (packed width and height floats): a is equals.
package unnamed;

public final class l56 {
    private l56() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
