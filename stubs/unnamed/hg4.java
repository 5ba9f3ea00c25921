// Stands in for Compose's Offset arithmetic under the obfuscated name hg4 (d plus).
package unnamed;

public final class hg4 {
    private hg4() {
    }

    public static long d(long a, long b) {
        return jc5.g(i87.b(a) + i87.b(b), i87.c(a) + i87.c(b));
    }
}
