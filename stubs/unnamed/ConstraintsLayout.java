// Stands in for Compose's BoxChildDataElement under the name ConstraintsLayout: gives a Box child its own alignment (BoxScope.align).
package unnamed;

public final class ConstraintsLayout extends y34 {
    public final TimeResolver alignment;
    public final boolean matchParentSize;

    public ConstraintsLayout(TimeResolver alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    /** Sets the alignment as the child's parent data, which the box measure policy places it by. */
    public static final class AlignNode extends LayoutNode2 implements ParentDataSource {
        public TimeResolver alignment;

        @Override
        public Object transform(he1 density, Object parentData) {
            return alignment;
        }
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
        return o instanceof ConstraintsLayout && ((ConstraintsLayout) o).alignment.equals(alignment)
                && ((ConstraintsLayout) o).matchParentSize == matchParentSize;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(matchParentSize);
    }
}
