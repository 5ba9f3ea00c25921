/*
 * Wraps a Throwable as a failure value; th.getClass() throws on a null cause before it is stored.
 */
package unnamed;

public final class FutureFailure {
    static {
        new FutureFailure(new FutureFailureException("Failure occurred while trying to finish a future."));
    }

    public FutureFailure(Throwable th) {
        th.getClass();
        this.cause = th;
    }

    public final Throwable cause;
}
