package unnamed;

import java.util.concurrent.locks.LockSupport;

/**
 * Unparks the waiting thread when the state changes, unless the waiting thread
 * is the one currently running.
 */
public final class ThreadUnparker extends o0 {

    public final Thread waitingThread;
    public final ThreadEventLoop continuation;

    public ThreadUnparker(x01 parent, Thread waitingThread, ThreadEventLoop continuation) {
        super(parent, true);
        this.waitingThread = waitingThread;
        this.continuation = continuation;
    }

    @Override
    public final void unpark(Object state) {
        // The current thread is not parked. Unparking it would leave a permit that makes its next
        // park return at once.
        if (!StringUtils3.nullSafeEquals(Thread.currentThread(), waitingThread)) {
            LockSupport.unpark(waitingThread);
        }
    }
}
