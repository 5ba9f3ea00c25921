// Stands in for androidx.core's Insets under the obfuscated name b23: left, top, right and bottom in pixels.
package unnamed;

public final class b23 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public b23(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b23 && ((b23) o).a == a && ((b23) o).b == b && ((b23) o).c == c && ((b23) o).d == d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }
}
