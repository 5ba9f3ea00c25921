/*
 * Event flow of Integer values that adds a lock-guarded read of the last replayed value and an
 * add-and-emit step.
 */
package unnamed;

public final class IntCounterFlow extends MutableEventFlow implements Closeable2 {

    public IntCounterFlow(int i, int i2, OverflowMode overflowMode) {
        super(i, i2, overflowMode);
    }

    /**
     * Reads the most recently replayed value.
     */
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            value = Integer.valueOf(((Number) getLastReplayedLocked()).intValue());
        }
        return value;
    }

    public final void increment(int i) {
        synchronized (this) {
            // The read and the emit happen under one lock. With a last value of 4, increment(3)
            // emits 7, and sums past Integer.MAX_VALUE wrap around.
            emit(Integer.valueOf(i + ((Number) getLastReplayedLocked()).intValue()));
        }
    }
}
