package unnamed;

import java.util.function.Function;

/**
 * A cached stream that the native player opens by key through VideoCacheStreams: its size, how
 * each session makes its data source, the engine cache its sessions record into, and who hears
 * of failed reads. Once retired (under its own lock) it opens no more sessions.
 */
public final class StreamDescriptor {
    /** Told when a session's read fails without a cancel. */
    public interface ErrorListener {
        void onError(String message);
    }

    public final String key;
    public final long size;
    public final EventSink2 cache;
    /** Makes a session's source, given the session's cancel signal. */
    public final Function<CancelSignal, DataSource2> sourceFactory;
    public final ErrorListener callback;
    public boolean retired;
    /** The address its sessions read (the key unless set otherwise). */
    public String uri;

    public StreamDescriptor(String key, long size, EventSink2 cache, Function<CancelSignal, DataSource2> sourceFactory, ErrorListener callback) {
        this.key = key;
        this.size = size;
        this.cache = cache;
        this.sourceFactory = sourceFactory;
        this.callback = callback;
        this.uri = key;
    }
}
