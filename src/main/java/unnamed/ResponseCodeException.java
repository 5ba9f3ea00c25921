/*
 * Represents a failed response that keeps its numeric code; the message is "Response code: " plus
 * the code, and the cause and the constant 2004 go to the superclass.
 */
package unnamed;

import java.util.Map;

public final class ResponseCodeException extends ErrorCodeIoException {
    public final int responseCode;

    public ResponseCodeException(int code, ErrorCodeIoException cause, Map headers) {
        super(StringBuilders.concatWithInt("Response code: ", code), cause, 2004);
        responseCode = code;
    }
}
