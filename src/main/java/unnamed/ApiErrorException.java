package unnamed;

public final class ApiErrorException extends Exception {
    public final ErrorDetails errorInfo;

    public ApiErrorException(ErrorDetails errorInfo, Throwable cause) {
        // errorInfo.message is read before the null check, so a null errorInfo throws there.
        super(errorInfo.message, cause);
        errorInfo.getClass();
        this.errorInfo = errorInfo;
    }

    /**
     * Returns the error details given at construction.
     */
    public final ErrorDetails getErrorInfo() {
        return this.errorInfo;
    }

    /** errorInfo as StreamSelector reads it, e.info. */
    public final ErrorDetails getInfo() {
        return this.errorInfo;
    }

    /** errorInfo as the backup restore (WindowBoundsProvider) reads it, e.error. */
    public final ErrorDetails getError() {
        return this.errorInfo;
    }

    public ApiErrorException(ErrorDetails errorInfo) {
        this(errorInfo, null);
    }
}
