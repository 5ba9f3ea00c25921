/*
 * Node scheduled for timeouts, whose state moves among 0, 1 and 2 under one static lock shared by
 * all instances. recycle moves an object from state 0 to 1 and passes it to
 * ArrangementStrategy.scheduleTimeout. tryRelease sets state back to 0 and reports whether it was
 * 2; in state 1 it first removes the object from the shared pool. Calls must alternate, recycle
 * then tryRelease.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledObject extends PoolBase {
    public static final ByteBuffer2 pool = new ByteBuffer2(10, (char) 0);
    public static final ReentrantLock poolLock = new ReentrantLock();
    public static final Condition poolNotEmpty = poolLock.newCondition();
    public static final long KEEP_ALIVE_MILLIS = 60000;
    public static final long KEEP_ALIVE_NANOS = TimeUnit.MILLISECONDS.toNanos(60000);
    public static PooledObject head;
    public long expiryTime;
    public int poolIndex = -1;
    public int state;

    static {
        // Gives the shared pool an eight-slot PooledObject array as its storage.
        pool.storage = new PooledObject[8];
    }

    public void onRecycle() {
    }

    /**
     * State 1 means the object is still scheduled, so it is removed and false is returned. State 2
     * returns true, and state 0 returns false. Every outcome leaves state at 0, so recycle can run
     * again.
     */
    public final boolean tryRelease() {
        poolLock.lock();
        try {
            int i = this.state;
            this.state = 0;
            // A still scheduled object is taken out of the queue.
            if (i == 1) {
                pool.remove(this);
                return false;
            }
            return i == 2;
        } finally {
            poolLock.unlock();
        }
    }

    public final void recycle() {
        // An object with no timeout and no deadline is never scheduled. Its state stays 0, so a
        // later tryRelease returns false.
        if (this.timeoutNanos == 0L && !this.hasDeadline) {
            return;
        }
        poolLock.lock();
        try {
            int i = this.state;
            if (i != 0) {
                // Two recycle calls without a tryRelease between them reach this line, because
                // state is then 1.
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            this.state = 1;
            ArrangementStrategy.scheduleTimeout(this);
        } finally {
            poolLock.unlock();
        }
    }
}
