package unnamed;

/** The scope a dialog's Retry (RetryAction, ErrorScreenLambda kind 1) is handed; the phone link dialog hands none. */
public interface RetryScope {
}
