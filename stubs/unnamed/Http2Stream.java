// Stands in for OkHttp's Http2Stream (partial: its write window and closing, as the connection's reader uses them).
package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

public class Http2Stream {
    public final int id;
    /** How many bytes may be written before the peer opens the window further. */
    public long writeBytesMaximum;
    public ErrorCode errorCode;
    public IOException errorException;

    public Http2Stream(int id, long writeBytesMaximum) {
        this.id = id;
        this.writeBytesMaximum = writeBytesMaximum;
    }

    /** Closes the stream with code; a stream closed already keeps its first code. */
    public synchronized void close(ErrorCode code, IOException cause) throws IOException {
        if (errorCode != null) {
            return;
        }
        errorCode = code;
        errorException = cause;
        notifyAll();
    }
}
