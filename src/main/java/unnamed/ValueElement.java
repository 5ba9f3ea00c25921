/*
 * Element holding one callback that creates a ValueNode on first use and later overwrites that
 * node's callback with its own.
 */
package unnamed;

final class ValueElement extends AbstractStateHolder {
    public final Callback value;

    public ValueElement(Callback callback) {
        this.value = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ValueElement valueElement = obj instanceof ValueElement ? (ValueElement) obj : null;
        // Callbacks compare by identity, so two elements with equal but distinct callbacks differ,
        // while hashCode uses the callback's own hash.
        return valueElement != null && this.value == valueElement.value;
    }

    @Override
    public final ElementNode getState() {
        ValueNode valueNode = new ValueNode();
        valueNode.value = this.value;
        return valueNode;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Replaces the node's callback without calling NodeUpdater, unlike ConfigElement.setState.
     */
    @Override
    public final void setState(ElementNode elementNode) {
        ((ValueNode) elementNode).value = this.value;
    }
}
