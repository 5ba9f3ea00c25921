package unnamed;

/**
 * Pairs a coroutine context with a throwable. plus, get and fold pass straight to the wrapped
 * context, while minusKey removes the key from it and passes the result to CoroutineContext.of.
 */
public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable exception;

    public ExceptionContext(CoroutineContext coroutineContext, Throwable th) {
        this.context = coroutineContext;
        this.exception = th;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.context.plus(coroutineContext);
    }

    @Override
    public final Element get(Key key) {
        return this.context.get(key);
    }

    @Override
    public final Object fold(SuspendFunction2 function2, Object initial) {
        return this.context.fold(function2, initial);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return CoroutineContext.of(this.context.minusKey(key));
    }
}
