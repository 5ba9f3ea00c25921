// Stands in for OkHttp's StatusLine: the protocol, code and message of an HTTP/1 response's first line.
package unnamed;

import okhttp3.Protocol;

public final class StatusLine {
    public final Protocol protocol;
    public final int code;
    public final String message;

    /** mask is the default-argument mask of the original constructor; every argument here is given. */
    public StatusLine(int code, int mask, Protocol protocol, String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return (this.protocol == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1") + ' ' + this.code + ' ' + this.message;
    }
}
