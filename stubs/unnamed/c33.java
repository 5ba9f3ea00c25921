// Stands in for Compose's IntSize: a width and a height packed in a long (width high), boxed in a where it is kept as an object.
package unnamed;

public final class c33 {
    public static final long Zero = 0L;

    public final long a;

    public c33(long packed) {
        this.a = packed;
    }

    public static int width(long size) {
        return (int) (size >> 32);
    }

    public static int height(long size) {
        return (int) size;
    }

    public static long of(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** Whether two packed sizes are equal. */
    public static boolean a(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c33 && ((c33) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return width(a) + " x " + height(a);
    }
}
