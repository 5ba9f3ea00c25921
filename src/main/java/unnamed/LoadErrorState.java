package unnamed;

/**
 * A load failure shown by a progress indicator: its error code and message.
 */
public final class LoadErrorState {
    public final int code;
    public final String message;

    public LoadErrorState(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
