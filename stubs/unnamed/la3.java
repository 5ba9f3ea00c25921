// Stands in for Compose's LayoutWeightElement: gives a Row or Column child a weight of the room left, filling it or not.
package unnamed;

public class la3 extends y34 {
    public final float weight;
    public final boolean fill;

    public la3(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    /** Sets the weight in the child's parent data. */
    public static final class WeightNode extends LayoutNode2 implements ParentDataSource {
        public float weight;
        public boolean fill;

        @Override
        public Object transform(he1 density, Object parentData) {
            fq5 data = parentData instanceof fq5 ? (fq5) parentData : new fq5();
            data.a = weight;
            data.b = fill;
            return data;
        }
    }

    @Override
    public s34 f() {
        WeightNode node = new WeightNode();
        node.weight = weight;
        node.fill = fill;
        return node;
    }

    @Override
    public void h(s34 node) {
        ((WeightNode) node).weight = weight;
        ((WeightNode) node).fill = fill;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof la3 && ((la3) o).weight == weight && ((la3) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
