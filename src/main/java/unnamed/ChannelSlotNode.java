/*
 * Registers this node as its owner's slot i on K0 and clears it on L0; l stores the handle in both
 * the node and owner.d, calling owner.b() when it replaces a different handle.
 */
package unnamed;

public final class ChannelSlotNode extends s14 implements l73 {
    public o73 currentHandle;
    public az6 owner;

    @Override
    public final void K0() {
        this.owner.i = this;
    }

    @Override
    public final void L0() {
        az6 owner = this.owner;
        // Checks identity first, so detaching never clears a slot or handle that another node has
        // taken since.
        if (owner.i == this) {
            owner.i = null;
        }
        o73 handle = this.currentHandle;
        if (owner.d == handle) {
            owner.d = null;
            owner.b();
        }
        this.currentHandle = null;
    }

    @Override
    public final void l(o73 handle) {
        this.currentHandle = handle;
        az6 owner = this.owner;
        o73 previous = owner.d;
        if (previous != null && previous != handle) {
            owner.b();
        }
        owner.d = handle;
    }
}
