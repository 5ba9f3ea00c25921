/*
 * Continuation that also exposes an ExecutionContext; CoroutineJob implements getContext by
 * returning its own context.
 */
package unnamed;

public interface ResumableCallback<T> extends kotlin.coroutines.Continuation<T> {

    ExecutionContext getContext();
}
