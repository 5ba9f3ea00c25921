/*
 * Describes a node by one EventEmitter value: elements are equal when their values are, getState
 * makes a fresh ValueNodeState for the value, and setState pushes the value into an existing
 * state.
 */
package unnamed;

final class ValueNodeElement extends AbstractStateHolder {
    public final EventEmitter value;

    public ValueNodeElement(EventEmitter value) {
        this.value = value;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ValueNodeElement)) {
            return false;
        } else {
            EventEmitter other = ((ValueNodeElement)o).value;
            return StringUtils3.nullSafeEquals(this.value, other);
        }
    }

    public int hashCode() {
        EventEmitter value = this.value;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }

    public LayoutNode2 getState() {
        // Each call builds a new ValueNodeState holding the value.
        return new ValueNodeState(this.value, 1, null);
    }

    public void setState(LayoutNode2 layoutNode) {
        // A state of any other class throws ClassCastException here.
        ValueNodeState layout = (ValueNodeState) layoutNode;
        layout.setValue(this.value);
    }
}
