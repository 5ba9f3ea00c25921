/*
 * Coroutine wrapper that keeps a context and value pair in a ThreadLocal and passes it back to
 * restoreContext when it resumes or is cancelled. resumeWith first restores its own pair, then
 * passes the delegate's context through updateContext and resumes the delegate. Afterwards it
 * restores the old value unless a continuation found by findSuspendedContinuation declines that.
 */
package unnamed;

public final class ThreadLocalCoroutine extends ScopedCoroutine {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder = new ThreadLocal<>();

    public ThreadLocalCoroutine(nz0 continuation, CoroutineContextHolder context) {
        // DispatchMarker is added to the context only when it is missing; a context that already
        // holds it is passed on unchanged.
        super(continuation, context.findElement(DispatchMarker.INSTANCE) == null ? context.withElement(DispatchMarker.INSTANCE) : context);
        // Unless the delegate's context holds a z01 under the dispatcher key, the value is updated, put back at
        // once, and saved for later restoration.
        if (!(continuation.s().findElement(ContextKeys.DISPATCHER) instanceof z01)) {
            Object value = MediaUtils.updateContext(context, null);
            MediaUtils.restoreContext(context, value);
            saveThreadContext(context, value);
        }
    }

    @Override
    public final void onCancellation() {
        restoreThreadContext();
    }

    public final boolean tryRestoreContext() {
        // Returns false when a pair was saved but this thread's holder is now empty, and true
        // otherwise. The holder is cleared either way.
        boolean z = threadLocalIsSet && contextHolder.get() == null;
        contextHolder.remove();
        return !z;
    }

    public final void restoreThreadContext() {
        if (threadLocalIsSet) {
            Pair2 pair = (Pair2) contextHolder.get();
            if (pair != null) {
                MediaUtils.restoreContext((CoroutineContextHolder) pair.first, pair.second);
            }
            contextHolder.remove();
        }
    }

    public final void saveThreadContext(CoroutineContextHolder context, Object value) {
        threadLocalIsSet = true;
        this.contextHolder.set(new Pair2(context, value));
    }

    @Override
    public final void resumeWith(Object result) {
        restoreThreadContext();
        Object outcome = CoroutinesKt.unwrapResult(result);
        nz0 continuation = delegate;
        CoroutineContextHolder context = continuation.s();
        ThreadLocalCoroutine restorer = null;
        Object oldValue = MediaUtils.updateContext(context, null);
        // When updateContext returns NO_ELEMENTS, no continuation is looked up, so the old value
        // is restored on both the normal and the failing path.
        if (oldValue != MediaUtils.NO_ELEMENTS) {
            restorer = ComposeHelpers4.findSuspendedContinuation(continuation, context, oldValue);
        }
        try {
            continuation.f(outcome);
        } catch (Throwable e) {
            // On failure, the old value is restored under the same condition as on success, and
            // then the throwable is rethrown.
            if (restorer == null || restorer.tryRestoreContext()) {
                MediaUtils.restoreContext(context, oldValue);
            }
            throw e;
        }
        if (restorer != null && !restorer.tryRestoreContext()) return;
        MediaUtils.restoreContext(context, oldValue);
    }
}
