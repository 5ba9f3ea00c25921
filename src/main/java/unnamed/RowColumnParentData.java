/*
 * Per-child layout data holding a weight, a fill flag and a cross-axis alignment; the defaults are
 * weight 0, fill true and no alignment. equals, hashCode and toString are value-based over these
 * three fields. toString also prints flowLayoutData=null as fixed text.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight;
    public boolean fill;
    public fn0 crossAxisAlignment;

    public RowColumnParentData() {
        this.weight = 0.0f;
        this.fill = true;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RowColumnParentData)) return false;
        RowColumnParentData other = (RowColumnParentData) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.weight, other.weight) != 0) return false;
        if (this.fill != other.fill) return false;
        return MediaDetailsKt.nullSafeEquals(this.crossAxisAlignment, other.crossAxisAlignment);
    }

    public final int hashCode() {
        int result = Float.hashCode(this.weight);
        result = Utils.hashCombineBoolean(result * 31, 31, this.fill);
        result = result + (this.crossAxisAlignment == null ? 0 : this.crossAxisAlignment.hashCode());
        return result * 31;
    }

    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
