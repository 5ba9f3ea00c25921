package unnamed;

/** Told of a dialog's Retry (RetryAction, ErrorScreenLambda kind 1); the phone link dialog hands none. */
public interface RetryListener {
}
