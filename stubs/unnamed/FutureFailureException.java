// Stands in for the cause of Guava's AbstractFuture fallback Failure: a throwable that records no stack trace.
package unnamed;

public final class FutureFailureException extends Throwable {
    public FutureFailureException(String message) {
        super(message, null, false, false);
    }
}
