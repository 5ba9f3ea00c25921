// Stands in for Compose's IntOffset boxed as an object (u23): x in the high and y in the low 32 bits of a.
package unnamed;

public final class u23 {
    public final long a;

    public u23(long packed) {
        this.a = packed;
    }

    public static int x(long offset) {
        return (int) (offset >> 32);
    }

    public static int y(long offset) {
        return (int) offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u23 && ((u23) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "IntOffset(" + x(a) + ", " + y(a) + ")";
    }
}
