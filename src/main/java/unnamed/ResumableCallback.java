package unnamed;

/**
 * Receives the result that continues a suspended computation, together with its execution context.
 */
public interface ResumableCallback extends kotlin.coroutines.Continuation<Object> {
    void resumeWith(Object obj);

    ExecutionContext getContext();
}
