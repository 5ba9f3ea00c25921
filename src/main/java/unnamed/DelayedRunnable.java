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
