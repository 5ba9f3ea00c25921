/*
 * Defers one call of Counter.increment with a fixed value. The two constructors differ only in
 * argument order and in the mode they set. invoke calls increment(value) and returns Unit whatever
 * the mode.
 */
package unnamed;

import kotlin.Unit;

public final class IntCallTask implements Supplier2 {
    public final int mode;
    public final int value;
    public final Counter target;

    public IntCallTask(int i, Counter counter) {
        this.mode = 1;
        this.value = i;
        this.target = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.target.increment(this.value);
                return Unit.INSTANCE;
            default:
                this.target.increment(this.value);
                return Unit.INSTANCE;
        }
    }

    public IntCallTask(Counter counter, int i) {
        this.mode = 0;
        this.target = counter;
        this.value = i;
    }
}
