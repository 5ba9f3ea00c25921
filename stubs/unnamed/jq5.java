// Stands in for Compose's RowScope: what a Row's children may ask of it (a weight of the free width, their own vertical alignment); INSTANCE is the scope a Row gives its content.
package unnamed;

public interface jq5 extends SettingsScope, ToolbarScope, RowArea {
    jq5 INSTANCE = new jq5() {
        @Override
        public String toString() {
            return "RowScope";
        }
    };

    /** A share of the width left by the other children, by weight; fill makes the child take all of its share. */
    default Modifier2 weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return ((Modifier2) modifier).then(new la3(Math.min(weight, Float.MAX_VALUE), fill));
    }

    /** Places this child across the row by the alignment instead of the row's. */
    default Modifier2 align(androidx.compose.ui.Modifier modifier, rz alignment) {
        return ((Modifier2) modifier).then(new VerticalAlignElement(alignment));
    }

    /** The element of align: its node sets the child's cross-axis alignment. */
    final class VerticalAlignElement extends y34 {
        final rz alignment;

        VerticalAlignElement(rz alignment) {
            this.alignment = alignment;
        }

        @Override
        public s34 f() {
            AlignNode node = new AlignNode();
            node.alignment = alignment;
            return node;
        }

        @Override
        public void h(s34 node) {
            ((AlignNode) node).alignment = alignment;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VerticalAlignElement && ((VerticalAlignElement) o).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }
    }

    /** Sets the vertical alignment in the child's Row parent data. */
    final class AlignNode extends LayoutNode2 implements ParentDataSource {
        public rz alignment;

        @Override
        public Object transform(he1 density, Object parentData) {
            fq5 data = parentData instanceof fq5 ? (fq5) parentData : new fq5();
            data.c = new VerticalCrossAxisAlignment(alignment);
            return data;
        }
    }
}
