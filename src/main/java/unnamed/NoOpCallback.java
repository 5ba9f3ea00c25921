package unnamed;

/**
 * A Cleanable whose run has no effect, so calling it any number of times changes nothing.
 */
public final class NoOpCallback implements Cleanable {
    /**
     * Does nothing.
     */
    @Override
    public final void run() {
        // Does nothing.
    }
}
