// Stands in for a merged helper under the obfuscated name cc6; here k, an IllegalStateException without a message (a failed state check).
package unnamed;

public final class cc6 {
    private cc6() {
    }

    public static void k() {
        throw new IllegalStateException();
    }
}
