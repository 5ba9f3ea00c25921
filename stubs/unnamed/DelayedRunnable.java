// Stands in for kotlinx's HandlerContext delayed resume block under the name DelayedRunnable: what a handler runs after the delay and takes back on cancellation.
package unnamed;

/** A block posted to a handler with a delay; the handler's removeCallbacks takes it back when its job ends first. */
public final class DelayedRunnable implements Runnable {
    public final Runnable block;

    public DelayedRunnable(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
