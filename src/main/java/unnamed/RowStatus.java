package unnamed;

/** A media grid's load state (ErrorScreenLambda kind 0): its error, if the last load failed, and the retry of that load. */
public interface RowStatus {
    ErrorDetails getError();

    void retry();

    default boolean hasError() {
        return getError() != null;
    }
}
