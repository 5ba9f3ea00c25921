// Stands in for OkHttp's Http2Connection (partial: the members its reader's settings and stream callbacks use; the served okhttp3 runs the app's HTTP/2 itself).
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import okhttp3.internal.http2.ErrorCode;

public class Http2Session {
    public final String connectionName;
    public final Listener listener;
    public final Writer writer = new Writer();
    /** What the peer last sent in its SETTINGS frames. */
    public BitSlotTable peerSettings = new BitSlotTable();
    /** The open streams by id. */
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    /** Where the listener hears of new settings, one task at a time. */
    public final Executor settingsQueue;
    public boolean isShutdown;

    public Http2Session(String connectionName, Listener listener, Executor settingsQueue) {
        this.connectionName = connectionName;
        this.listener = listener;
        this.settingsQueue = settingsQueue;
    }

    /** Shuts the connection down and closes every open stream with streamCode. */
    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        Http2Stream[] open;
        synchronized (this) {
            isShutdown = true;
            open = streams.values().toArray(new Http2Stream[0]);
            streams.clear();
        }
        for (Http2Stream stream : open) {
            try {
                stream.close(streamCode, cause);
            } catch (IOException ignored) {
            }
        }
    }

    /** Hears of the peer's new streams and settings. */
    public abstract static class Listener {
        public abstract void onStream(Http2Stream stream) throws IOException;

        public void onSettings(Http2Session connection, BitSlotTable settings) {
        }
    }

    /** The frame writer: it acknowledges the peer's settings after applying them. */
    public static class Writer {
        public BitSlotTable appliedSettings;
        public int acknowledged;

        public synchronized void applyAndAckSettings(BitSlotTable peerSettings) throws IOException {
            appliedSettings = peerSettings;
            acknowledged++;
        }
    }
}
