/*
 * Threads block on this gate until some thread opens it, and close resets it so it can be reused.
 * Every state change and every wait runs under this object's monitor. Each block variant loops on
 * wait until opened is true, and open sets the flag and then wakes all waiters with notifyAll. The
 * uninterruptible and timed waits catch InterruptedException while waiting, then restore the
 * thread's interrupt status before returning.
 */
package unnamed;

import android.os.SystemClock;

public final class ConditionVariable2 {
    public final StatsSink clock;
    public boolean opened;

    public ConditionVariable2() {
        this(StatsSink.INSTANCE);
    }

    /**
     * Returns the state from before the reset, so the result is true only if open succeeded since
     * the last close.
     */
    public final synchronized boolean close() {
        boolean b = this.opened;
        this.opened = false;
        return b;
    }

    public final synchronized void block() throws InterruptedException {
        // The loop, rather than a single wait, covers spurious wakeups. It also covers a close
        // that runs between notifyAll and this thread getting the monitor back.
        while (!this.opened) {
            this.clock.getClass();
            this.wait();
        }
    }

    public final synchronized void blockUninterruptible() {
        boolean interrupted = false;
        while (!this.opened) {
            try {
                this.clock.getClass();
                this.wait();
            }
            catch (InterruptedException ex) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A timeout of zero or less only reads the flag. Otherwise the deadline is now plus n on the
     * elapsed-realtime clock. With now 1000 and n 500 the first wait is 500 ms; if the thread
     * wakes early at 1200, the next wait is 300 ms.
     */
    public final synchronized boolean block(final long n) {
        if (n <= 0L) {
            return this.opened;
        }
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        final long n2 = n + elapsedRealtime;
        if (n2 < elapsedRealtime) {
            // The deadline overflowed, so wait without a timeout.
            this.blockUninterruptible();
        }
        else {
            boolean interrupted = false;
            for (; !this.opened && elapsedRealtime < n2; elapsedRealtime = SystemClock.elapsedRealtime()) {
                try {
                    this.clock.getClass();
                    this.wait(n2 - elapsedRealtime);
                }
                catch (InterruptedException ex) {
                    interrupted = true;
                }
                this.clock.getClass();
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        return this.opened;
    }

    /**
     * Returns true only for the call that moves the gate from closed to open. A second open before
     * any close returns false and notifies nobody.
     */
    public final boolean open() {
        synchronized (this) {
            if (!this.opened) {
                this.opened = true;
                this.notifyAll();
                return true;
            }
        }
        return false;
    }

    public ConditionVariable2(final StatsSink clock) {
        this.clock = clock;
    }
}
