// Stands in for Compose's IntRect under the name IntRange2: a rectangle of int edges (as rounded bounds are).
package unnamed;

public final class IntRange2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRange2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntRange2 && ((IntRange2) o).left == left && ((IntRange2) o).top == top
                && ((IntRange2) o).right == right && ((IntRange2) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
