package unnamed;

/**
 * What the phone assistant's dialog actions (ErrorScreenLambda kind 1) act on: Retry (RetryAction) starts the
 * assistant again.
 */
public interface ErrorScreenHost {
    void start();
}
