// Stands in for kotlinx's BlockingEventLoop under the app's renamed name: the served event loop, run by thread.
package unnamed;

public final class ThreadContextImpl extends kotlinx.coroutines.EventLoopImplBase implements ThreadEventLoop {
    public final Thread thread;

    public ThreadContextImpl(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected Thread getThread() {
        return thread;
    }
}
