/*
 * Describes a node by its style, an optional event emitter, a role and a behavior supplier.
 * getState creates a new NodeImpl from these values, and setState pushes them into an existing
 * NodeImpl. equals and hashCode cover the same four fields.
 */
package unnamed;

final class NodeElement extends AbstractStateHolder {
    public final Supplier2 behavior;
    public final Role colors;
    public final EventEmitter shape;
    public final ToggleValue style;

    public NodeElement(ToggleValue styleKey, EventEmitter eventerStream, Role colorSchemeKey, Supplier2 supplier) {
        this.style = styleKey;
        this.shape = eventerStream;
        this.colors = colorSchemeKey;
        this.behavior = supplier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NodeElement.class != obj.getClass()) {
            return false;
        }
        NodeElement nodeElement = (NodeElement) obj;
        // Style and behavior are compared by identity, shape is null-safe and colors uses equals.
        return this.style == nodeElement.style && MediaDetailsKt.nullSafeEquals(this.shape, nodeElement.shape) && this.colors.equals(nodeElement.colors) && this.behavior == nodeElement.behavior;
    }

    @Override
    public final LayoutNode2 getState() {
        Supplier2 supplier2 = this.behavior;
        EventEmitter eventerStream = this.shape;
        Role colorSchemeKey = this.colors;
        // The fixed arguments (null, false, true, null) are the same ones setState passes to
        // reconfigure, so a new node and an updated node get the same configuration.
        NodeImpl nodeImpl = new NodeImpl(eventerStream, null, false, true, null, colorSchemeKey, supplier2);
        ToggleValue styleKey = this.style;
        nodeImpl.style = styleKey;
        return nodeImpl;
    }

    @Override
    public final void setState(LayoutNode2 layoutNode2) {
        NodeImpl nodeImpl = (NodeImpl) layoutNode2;
        ToggleValue styleKey = nodeImpl.style;
        ToggleValue styleKey2 = this.style;
        // Only a changed style triggers NodeUpdater.update; reconfigure below runs every time.
        if (styleKey != styleKey2) {
            nodeImpl.style = styleKey2;
            NodeUpdater.update(nodeImpl);
        }
        nodeImpl.reconfigure(this.shape, null, false, true, null, this.colors, this.behavior);
    }

    @Override
    public final int hashCode() {
        int i = this.style.hashCode() * 31;
        EventEmitter eventerStream = this.shape;
        // A null shape counts as 0, then the constant false and true flags are folded in; 961 is
        // 31 × 31.
        int combined = Utils.hashCombineBoolean(Utils.hashCombineBoolean((i + (eventerStream != null ? eventerStream.hashCode() : 0)) * 961, 31, false), 31, true);
        // Folds in the role's value, and the behavior's hash is added last.
        int withColors = StringBuilders.hashCombineInt(this.colors.value, combined, 31);
        return this.behavior.hashCode() + withColors;
    }
}
