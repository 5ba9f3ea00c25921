/*
 * Forwards to ErrorCode: its fields are ErrorCode's own constants, not copies, so an ErrorKind
 * value is, by identity, the ErrorCode and ErrorCode2 constant of the same name.
 */
package unnamed;

/**
 * Another name of ErrorCode, as some callers spell it: its constants are ErrorCode's.
 */
public final class ErrorKind {
    public static final ErrorCode VALIDATION = ErrorCode.VALIDATION;
    public static final ErrorCode AUTHENTICATION = ErrorCode.AUTHENTICATION;
    public static final ErrorCode FORBIDDEN = ErrorCode.FORBIDDEN;
    public static final ErrorCode UNSUPPORTED = ErrorCode.UNSUPPORTED;
    public static final ErrorCode UNREACHABLE = ErrorCode.UNREACHABLE;
    public static final ErrorCode TIMEOUT = ErrorCode.TIMEOUT;
    public static final ErrorCode CONFLICT = ErrorCode.CONFLICT;
    public static final ErrorCode CORRUPT_DATA = ErrorCode.CORRUPT_DATA;
    public static final ErrorCode UNKNOWN = ErrorCode.UNKNOWN;
    public static final ErrorCode.Companion Companion = ErrorCode.Companion;

    private ErrorKind() {
    }

    /**
     * Enum values() hands back a new array on each call, so a caller may change it without
     * touching the enum.
     */
    public static ErrorCode[] values() {
        return ErrorCode.values();
    }
}
