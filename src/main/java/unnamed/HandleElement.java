/*
 * Describes a modifier by one Callback: getState builds a new ModifierNodeDelegate holding it, and
 * setState points an existing delegate at it. Two elements are equal only when they hold the very
 * same Callback object.
 */
package unnamed;

final class HandleElement extends AbstractStateHolder {
    public final Callback handle;

    public HandleElement(Callback callback) {
        this.handle = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleElement)) {
            return false;
        }
        return this.handle == ((HandleElement) obj).handle;
    }

    @Override
    public final LayoutNode2 getState() {
        ModifierNodeDelegate delegate = new ModifierNodeDelegate();
        delegate.handler = this.handle;
        return delegate;
    }

    @Override
    public final int hashCode() {
        // Uses the handle's own hashCode, so equal elements, which share one object, hash alike.
        return this.handle.hashCode();
    }

    @Override
    public final void setState(LayoutNode2 modifierNodeDelegate) {
        ((ModifierNodeDelegate) modifierNodeDelegate).handler = this.handle;
    }
}
