/*
 * Modifier element carrying a leading offset, a trailing offset and a FlingController for a
 * SelectionHandleModifierNode. getState builds a new node from the three values, and setState
 * writes the same three values into an existing node, so both paths leave a node configured alike.
 * equals and hashCode cover all three fields and compare the offsets through DpUtils, so two
 * elements with the same values are interchangeable.
 */
package unnamed;

final class TvGroupRevealElement extends AbstractStateHolder {
    public final float leading;

    public final FlingController scroll;

    public final float trailing;

    public TvGroupRevealElement(final float leading, final FlingController scroll, final float trailing) {
        this.leading = leading;
        this.scroll = scroll;
        this.trailing = trailing;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof TvGroupRevealElement && DpUtils.areEqual(this.leading, ((TvGroupRevealElement)o).leading) && MediaDetailsKt.nullSafeEquals(this.scroll, ((TvGroupRevealElement)o).scroll) && DpUtils.areEqual(this.trailing, ((TvGroupRevealElement)o).trailing));
    }

    @Override
    public LayoutNode2 getState() {
        final SelectionHandleModifierNode selectionHandleModifierNode = new SelectionHandleModifierNode();
        selectionHandleModifierNode.startOffset = this.leading;
        selectionHandleModifierNode.dragDelegate = this.scroll;
        selectionHandleModifierNode.endOffset = this.trailing;
        return selectionHandleModifierNode;
    }

    @Override
    public int hashCode() {
        // A null scroll contributes 0 to the hash, so hashCode still works when no controller is
        // given.
        int n = 0;
        final int n2 = Float.hashCode(this.leading) * 31;
        final FlingController scroll = this.scroll;
        if (scroll != null) {
            n = scroll.hashCode();
        }
        return ((n2 + n) * 31 + Float.hashCode(this.trailing));
    }

    @Override
    public void setState(final LayoutNode2 node) {
        final SelectionHandleModifierNode selectionHandleModifierNode = (SelectionHandleModifierNode) node;
        selectionHandleModifierNode.startOffset = this.leading;
        selectionHandleModifierNode.dragDelegate = this.scroll;
        selectionHandleModifierNode.endOffset = this.trailing;
    }

    @Override
    public String toString() {
        // Offsets are printed through DpUtils.format rather than as raw floats.
        final String c = DpUtils.format(this.leading);
        final String c2 = DpUtils.format(this.trailing);
        return StringHelpers.appendAndBuild(new StringBuilder("TvGroupRevealElement(leading=").append(c).append(", scroll=").append(this.scroll)
                .append(", trailing="), c2, ")");
    }
}
