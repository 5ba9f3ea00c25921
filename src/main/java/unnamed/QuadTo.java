/*
 * An immutable x, y point passed to its base with the value 1, with value equality on both
 * coordinates.
 */
package unnamed;

public final class QuadTo extends BitFlagsBase {
    public final float x;
    public final float y;

    public QuadTo(float f, float f2) {
        super(1);
        this.x = f;
        this.y = f2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadTo)) {
            return false;
        }
        QuadTo quadTo = (QuadTo) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, consistent
        // with Float.hashCode below.
        if (Float.compare(this.x, quadTo.x) != 0) {
            return false;
        }
        return Float.compare(this.y, quadTo.y) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines as 31 * hash(x) + hash(y).
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ')';
    }
}
