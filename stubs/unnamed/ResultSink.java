// Stands in for kotlinx.coroutines.CancellableContinuation under the app's renamed name ResultSink, with the other names its callers
// give resume (deliver, complete), isActive (isOpen) and a failed resume (fail). oa0, the served CancellableContinuationImpl, is one.
package unnamed;

public interface ResultSink {

    default boolean isActive() {
        return ((kotlinx.coroutines.CancellableContinuation) this).isActive();
    }

    default void resumeWith(Object result) {
        ((kotlin.coroutines.Continuation) this).resumeWith(result);
    }

    default void resume(Object value) {
        resumeWith(value);
    }

    default boolean isOpen() {
        return isActive();
    }

    default void deliver(Object result) {
        resumeWith(result);
    }

    default void complete(Object value) {
        resumeWith(value);
    }

    default void fail(Throwable cause) {
        resumeWith(RawResults.failure(cause));
    }
}
