/*
 * Gives each thread its own ThreadContext, created and bound to that thread on its first call, and
 * returned again on its later calls.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static ThreadContext getCurrent() {
        ThreadLocal local = threadLocal;
        ThreadContext threadContext = (ThreadContext) local.get();
        if (threadContext == null) {
            threadContext = new ThreadContextImpl(Thread.currentThread());
            local.set(threadContext);
        }
        return threadContext;
    }
}
