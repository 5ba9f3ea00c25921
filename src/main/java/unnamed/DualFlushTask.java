/*
 * Task whose a() calls j() on its bz6 owner and then j() on the owner's a field, in that order;
 * both mode values run the same two calls.
 */
package unnamed;

public final class DualFlushTask implements jq1 {
    public final int mode;
    public final bz6 owner;

    public DualFlushTask(bz6 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void a() {
        switch (mode) {
            case 0:
                this.owner.j();
                this.owner.a.j();
                return;
            default:
                this.owner.j();
                this.owner.a.j();
                return;
        }
    }
}
