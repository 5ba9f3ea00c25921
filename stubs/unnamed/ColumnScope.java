// Stands in for Compose's ColumnScope: what a Column's children may ask of it (a weight of the free height, their own horizontal alignment); ComposeScope and lm0 are its other names and lm0.a its one instance.
package unnamed;

public interface ColumnScope extends SettingsScope {
    /** A share of the height left by the other children, by weight; fill makes the child take all of its share. */
    default Modifier2 weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return ((Modifier2) modifier).then(new la3(Math.min(weight, Float.MAX_VALUE), fill));
    }

    /** Places this child across the column by the alignment instead of the column's. */
    default Modifier2 align(androidx.compose.ui.Modifier modifier, LayoutNodeHandle alignment) {
        return ((Modifier2) modifier).then(new HorizontalAlignElement(alignment));
    }

    /** weight(1f, fill). */
    default Modifier2 weight(androidx.compose.ui.Modifier modifier, boolean fill) {
        return weight(modifier, 1f, fill);
    }

    /** weight(1f) of the scope, as the callers write it. */
    static Modifier2 weight(ColumnScope scope, androidx.compose.ui.Modifier modifier) {
        return scope.weight(modifier, 1f, true);
    }

    static Modifier2 alignedModifier(ColumnScope scope, androidx.compose.ui.Modifier modifier) {
        return scope.weight(modifier, 1f, true);
    }

    /** The element of align: its node (LayoutNodeMeasurer) sets the child's cross-axis alignment. */
    final class HorizontalAlignElement extends y34 {
        final LayoutNodeHandle alignment;

        HorizontalAlignElement(LayoutNodeHandle alignment) {
            this.alignment = alignment;
        }

        @Override
        public s34 f() {
            LayoutNodeMeasurer node = new LayoutNodeMeasurer();
            node.layoutNode = alignment;
            return node;
        }

        @Override
        public void h(s34 node) {
            ((LayoutNodeMeasurer) node).layoutNode = alignment;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof HorizontalAlignElement && ((HorizontalAlignElement) o).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }
    }
}
