// Stands in for Compose's RowColumnParentData: a Row or Column child's weight (a), whether it fills its weighted space (b), and its own cross-axis alignment (c).
package unnamed;

public final class fq5 {
    public float a;
    public boolean b = true;
    public fn0 c;

    @Override
    public String toString() {
        return "RowColumnParentData(weight=" + a + ", fill=" + b + ", crossAxisAlignment=" + c + ")";
    }
}
