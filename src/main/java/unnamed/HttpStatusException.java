package unnamed;

import java.io.IOException;

/** An upstream HTTP response with an error status (its code), in a video read's failure chain. */
public final class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
