/*
 * A node element that creates a KeyTapHandler from a transform action and an event emitter. When
 * reused, it updates an existing handler through applyState. Equality uses the emitter, compared
 * null-safely, and the transform, compared by reference.
 */
package unnamed;

final class TextFieldElement extends ElementNode {
    public final EventEmitter state;
    public final ClickAction2 transform;

    public TextFieldElement(ClickAction2 transform, EventEmitter state) {
        this.state = state;
        this.transform = transform;
    }

    /**
     * A new handler is built from the same two values that equals compares.
     */
    @Override
    public final LayoutNode2 getState() {
        return new KeyTapHandler(this.transform, this.state);
    }

    @Override
    public final void setState(LayoutNode2 node) {
        KeyTapHandler modifier = (KeyTapHandler) node;
        modifier.getClass();
        // The flag is read before applyState changes the node. When it is true, both gesture
        // states are reset after the update, first with false and then with true.
        boolean previousEnabled = !modifier.enabled;
        modifier.applyState(this.state, null, false, true, null, null, this.transform);
        if (previousEnabled) {
            modifier.resetGestureState(false);
            modifier.resetGestureState(true);
        }
    }

    @Override
    public final int hashCode() {
        Object obj = this.state;
        // The false and true arguments are constants, so the hash varies only with the state and
        // transform hashes, which keeps equal elements hashing alike.
        int combined = Concat.hashCombineBoolean(Concat.hashCombineBoolean((obj != null ? obj.hashCode() : 0) * 961, 31, false), 29791, true);
        int result = (this.transform.hashCode() + combined) * 923521;
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (TextFieldElement.class == otherClass) {
                TextFieldElement element = (TextFieldElement) other;
                // Two elements holding distinct but equal transform objects are still unequal,
                // because the transform is compared by reference.
                if (StringUtils3.nullSafeEquals(this.state, element.state) && this.transform == element.transform) {
                    return true;
                }
            }
        }
        return false;
    }
}
