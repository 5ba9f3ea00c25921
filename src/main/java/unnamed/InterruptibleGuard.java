/*
 * Lets a job's cancellation interrupt the thread that created this guard while the block runs.
 * invoke is the cancellation handler and clear runs when the block ends; the two share state and
 * the handle.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * kotlinx's runInterruptible thread state: while the block runs (0), the job's cancellation interrupts its thread
 * (2 interrupting, 3 interrupted); clear ends it (1) and drops an interrupt the cancellation left.
 */
public final class InterruptibleGuard implements kotlin.jvm.functions.Function1 {
    public static final AtomicIntegerFieldUpdater STATE = AtomicIntegerFieldUpdater.newUpdater(InterruptibleGuard.class, "state");
    private volatile int state;
    /**
     * Captured at construction, so the guard must be created on the thread that runs the block.
     */
    private final Thread thread = Thread.currentThread();
    public kotlinx.coroutines.DisposableHandle handle;

    @Override
    public Object invoke(Object cause) {
        // Only the running state can move to interrupting, so the thread is interrupted at most
        // once.
        if (STATE.compareAndSet(this, 0, 2)) {
            thread.interrupt();
            STATE.set(this, 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    public void clear() {
        while (true) {
            int current = state;
            if (current == 0 && STATE.compareAndSet(this, 0, 1)) {
                if (handle != null) {
                    handle.dispose();
                }
                return;
            }
            if (current == 3) {
                Thread.interrupted();
                return;
            }
            // State 2 means invoke is in the middle of interrupting, so the loop spins until it
            // reaches 3. Any other state throws.
            if (current != 2) {
                invalidState(current);
            }
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
