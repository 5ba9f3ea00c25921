/*
 * Cross-axis alignment built on one rz value. readRecord forwards to vertical.a and ignores
 * density, row and arrangement. equals compares the wrapped values through
 * StringUtils3.nullSafeEquals, while hashCode uses Float.hashCode of vertical.a.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends fn0 {
    public final rz vertical;

    public VerticalCrossAxisAlignment(rz alignment) {
        super();
        vertical = alignment;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof VerticalCrossAxisAlignment)) {
                return false;
            } else {
                VerticalCrossAxisAlignment w = (VerticalCrossAxisAlignment)object;
                if (!StringUtils3.nullSafeEquals(vertical, w.vertical)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(vertical.a);
    }

    @Override
    public int readRecord(int widths, int layoutDirection, e93 density, lr4 row, int arrangement) {
        // The arguments are swapped: widths arrives first but is passed second, after
        // layoutDirection.
        return vertical.a(layoutDirection, widths);
    }

    @Override
    public String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + vertical + ")";
    }
}
