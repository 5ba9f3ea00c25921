/*
 * A Runnable whose run only clears its pending flag; it does nothing with the owner it holds.
 */
package unnamed;

public final class FlagResetter implements Runnable {
    public boolean pending;
    public final ResetOwner owner;

    public FlagResetter(ResetOwner owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.pending = false;
    }
}
