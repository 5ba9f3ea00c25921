/*
 * IOException that carries an integer error code; its four constructors mirror IOException's
 * message and cause variants, each adding the code.
 */
package unnamed;

import java.io.IOException;

public class ErrorCodeIoException extends IOException {
    public final int errorCode;

    public ErrorCodeIoException(int i) {
        this.errorCode = i;
    }

    public ErrorCodeIoException(Exception exc, int i) {
        super(exc);
        this.errorCode = i;
    }

    public ErrorCodeIoException(String str, int i) {
        super(str);
        this.errorCode = i;
    }

    public ErrorCodeIoException(String str, Exception exc, int i) {
        super(str, exc);
        this.errorCode = i;
    }
}
