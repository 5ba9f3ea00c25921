/*
 * Coroutine context element that ties a ThreadLocal to one fixed value. swapValue installs that
 * value and returns the previous one, and set writes back the value it is given. Callers pair the
 * two by passing the result of swapValue to set. The element's key is a ThreadLocalKey built from
 * the same ThreadLocal, and get and minusKey compare against it.
 */
package unnamed;

public final class ThreadLocalElement implements v01 {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(Object value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return AppUtils.plusElement(this, CoroutineContext.of(coroutineContext));
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        if (this.key.equals(contextKey)) {
            return this;
        }
        return null;
    }

    public final void set(Object oldValue) {
        this.threadLocal.set(oldValue);
    }

    public final Object swapValue() {
        ThreadLocal threadLocal = this.threadLocal;
        Object oldValue = threadLocal.get();
        threadLocal.set(this.value);
        return oldValue;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        // As a single element, fold calls the operation once with the initial value and this
        // element.
        return operation.l(initial, this);
    }

    @Override
    public final CoroutineContextHolder minusKey(ContextKey contextKey) {
        // Removing its own key leaves the empty context; any other key returns this unchanged.
        return this.key.equals(contextKey) ? EmptyCoroutineContext.INSTANCE : this;
    }
}
