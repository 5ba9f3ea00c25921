// Stands in for Okio's Timeout (renamed library copy): a timeout and a deadline for one I/O operation.
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final Timeout NONE = new Timeout() {
        @Override
        public Timeout g(long timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public Timeout d(long deadlineNanoTime) {
            return this;
        }

        @Override
        public void f() {
        }
    };

    public boolean hasDeadline;

    public Timeout() {
    }

    /** A timeout of this many milliseconds. */
    public Timeout(long timeoutMillis) {
        this.timeoutNanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
    }
    public long deadlineNanoTime;
    public long timeoutNanos;

    /** Clears the deadline. */
    public Timeout a() {
        this.hasDeadline = false;
        return this;
    }

    /** Clears the timeout. */
    public Timeout b() {
        this.timeoutNanos = 0L;
        return this;
    }

    /** The deadline as a System.nanoTime value; fails when none is set. */
    public long c() {
        if (!this.hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return this.deadlineNanoTime;
    }

    /** Sets the deadline. */
    public Timeout d(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public boolean e() {
        return this.hasDeadline;
    }

    /** Throws when the thread is interrupted or the deadline has passed. */
    public void f() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    /** Sets the timeout. */
    public Timeout g(long timeout, TimeUnit unit) {
        if (timeout < 0L) {
            throw new IllegalArgumentException("timeout < 0: " + timeout);
        }
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public final Timeout timeout(long timeout, TimeUnit unit) {
        return g(timeout, unit);
    }

    public final long deadlineNanoTime() {
        return c();
    }

    public final void throwIfReached() throws InterruptedIOException {
        f();
    }
}
