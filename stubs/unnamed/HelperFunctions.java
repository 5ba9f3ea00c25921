// Stands in for Kotlin string templates compiled into helper calls (merged helpers).
package unnamed;

public final class HelperFunctions {
    private HelperFunctions() {
    }

    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
