package unnamed;

/**
 * Integer counter whose value is the most recently emitted number.
 */
public final class IntCounterFlow extends MutableEventFlow implements Closeable2 {

    public IntCounterFlow(int i, int i2, OverflowMode overflowMode) {
        super(i, i2, overflowMode);
    }

    /**
     * Reads the slot at (tail + replayIndex - 1) & (length - 1). The mask acts as a modulo only
     * when the buffer length is a power of two. For example, with length 8, index 9 reads slot 1.
     */
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] objArr = this.buffer;
            objArr.getClass();
            value = Integer.valueOf(((Number) objArr[(int) ((((int) ((getTailIndex() + this.replayIndex) - this.head)) + this.head) - 1) & (objArr.length - 1)]).intValue());
        }
        return value;
    }

    /**
     * Reads the last value, adds i and emits the sum under one lock, so the read and the emit
     * happen as a single step for other synchronized callers.
     */
    public final void increment(int i) {
        synchronized (this) {
            Object[] objArr = this.buffer;
            objArr.getClass();
            emit(Integer.valueOf(i + ((Number) objArr[(int) ((((int) ((getTailIndex() + this.replayIndex) - this.head)) + this.head) - 1) & (objArr.length - 1)]).intValue()));
        }
    }
}
