/*
 * A layout element that creates an OrientedWrapNode from an orientation, a wrap flag and a content
 * function, and copies the same three values onto an existing node when it is reused. Equality and
 * hashing use the orientation, the flag and a separate key, but not the content function.
 */
package unnamed;

final class SourceNodeElement extends AbstractStateHolder {
    public final ListOrientation source;
    public final boolean enabled;
    public final SuspendFunction2 layout;
    public final Object key;

    public SourceNodeElement(ListOrientation source, boolean ignoreIntrinsicHeight, SuspendFunction2 layout, Object key) {
        this.source = source;
        this.enabled = ignoreIntrinsicHeight;
        this.layout = layout;
        this.key = key;
    }

    /**
     * Builds a new node carrying the element's three values.
     */
    @Override
    public final LayoutNode2 getState() {
        OrientedWrapNode node = new OrientedWrapNode();
        node.orientation = this.source;
        node.wrap = this.enabled;
        node.content = this.layout;
        return node;
    }

    /**
     * The node must be an OrientedWrapNode, or the cast throws; all three fields are overwritten,
     * including the content function that equals ignores.
     */
    @Override
    public final void setState(LayoutNode2 node) {
        OrientedWrapNode wrapNode = (OrientedWrapNode) node;
        wrapNode.orientation = this.source;
        wrapNode.wrap = this.enabled;
        wrapNode.content = this.layout;
    }

    /**
     * The hash is built only from key, source and enabled, the same fields that equals compares.
     */
    @Override
    public final int hashCode() {
        return this.key.hashCode() + Concat.hashCombineBoolean(this.source.hashCode() * 31, 31, this.enabled);
    }

    // The layout is intentionally left out of the comparison, matching hashCode.
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                // Requires the exact same class, so a subclass instance is never equal; source is
                // compared by reference.
                if (SourceNodeElement.class == otherClass) {
                    SourceNodeElement element = (SourceNodeElement) other;
                    if (this.source == element.source && this.enabled == element.enabled && this.key.equals(element.key)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
