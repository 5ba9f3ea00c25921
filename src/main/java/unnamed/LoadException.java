package unnamed;

/**
 * A load that failed, with the error info to show for it (null when none was given).
 */
public class LoadException extends Exception {
    public final ErrorDetails error;

    public LoadException(ErrorDetails error) {
        super(error == null ? null : error.message);
        this.error = error;
    }
}
