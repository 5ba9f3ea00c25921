/*
 * Node holding a Callback key: getState creates an IdentityKeyState that carries it, setState
 * copies it onto an existing state, and two nodes are equal only when they hold the same key
 * object.
 */
package unnamed;

final class IdentityKeyNode extends AbstractStateHolder {
    public final Callback key;

    public IdentityKeyNode(Callback callback) {
        this.key = callback;
    }

    @Override
    public final AutofillHint getState() {
        IdentityKeyState identityKeyState = new IdentityKeyState();
        identityKeyState.key = this.key;
        return identityKeyState;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the key, so nodes that are equal by key identity always hash alike.
        return this.key.hashCode();
    }

    @Override
    public final void setState(AutofillHint node) {
        ((IdentityKeyState) node).key = this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityKeyNode)) {
            return false;
        }
        return this.key == ((IdentityKeyNode) obj).key;
    }
}
