// Stands in for kotlin.coroutines.Continuation under the app's renamed name.
package unnamed;

public interface Continuation<T> extends ResumableCallback<T> {

    /** The given continuation as the app's type: itself when it is one, else a view that hands every call on to it. */
    static AnyContinuation of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof AnyContinuation) {
            return (AnyContinuation) continuation;
        }
        return new ContinuationView(continuation);
    }
}
