/*
 * Immutable path segment holding two points, (x1, y1) and (x2, y2), with value equality. equals
 * uses Float.compare, so NaN equals NaN, and 0.0f and -0.0f are not equal. hashCode seeds with
 * Float.hashCode(x1) * 31, folds y1 and then x2 through mixHash, and adds y2's hash. super(2)
 * passes a fixed 2 to BitFlagsBase. toString lists the four fields as ReflectiveCurveTo(x1=…,
 * y1=…, x2=…, y2=…).
 */
package unnamed;

public final class ReflectiveCurveToSegment extends BitFlagsBase {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveToSegment)) {
            return false;
        }
        ReflectiveCurveToSegment reflectiveCurveToSegment = (ReflectiveCurveToSegment) obj;
        // The fields are compared in x1, y1, x2, y2 order, and the first difference returns false.
        if (Float.compare(this.x1, reflectiveCurveToSegment.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, reflectiveCurveToSegment.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, reflectiveCurveToSegment.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, reflectiveCurveToSegment.y2) == 0;
    }

    @Override
    public final int hashCode() {
        int aN = StringBuilders2.mixHash(this.y1, Float.hashCode(x1) * 31, 31);
        int aN2 = StringBuilders2.mixHash(this.x2, aN, 31);
        return Float.hashCode(this.y2) + aN2;
    }

    @Override
    public final String toString() {
        return StringBuilders.start("ReflectiveCurveTo(x1=", x1, ", y1=", y1, ", x2=").append(x2).append(", y2=").append(y2).append(")").toString();
    }

    public ReflectiveCurveToSegment(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
