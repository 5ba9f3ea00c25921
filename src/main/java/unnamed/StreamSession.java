package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One open handle on a StreamDescriptor: its own data source and cancel signal, the read position,
 * and whether the source is open or the session closed for good. VideoCacheStreams locks on it.
 */
public final class StreamSession {
    public final StreamDescriptor descriptor;
    public final CancelSignal cancellation = new CancelSignal();
    /** When a cancel was asked, 0 when none is pending. */
    public final AtomicLong cancelledAt = new AtomicLong();
    public final EventSink2 metrics;
    public final DataSource2 source;
    public long position;
    public boolean opened;
    public boolean closed;

    public StreamSession(StreamDescriptor descriptor) {
        this.descriptor = descriptor;
        this.metrics = descriptor.cache;
        this.source = descriptor.sourceFactory.apply(cancellation);
    }

    /** Opens the source at the current position unless it is open already. */
    public void ensureOpen() throws IOException {
        if (opened) {
            return;
        }
        cancellation.throwIfCancelled();
        source.open(new DataSpec(Uri.parse(descriptor.uri), 0L, null, 1, null, java.util.Collections.EMPTY_MAP, position, descriptor.size - position, descriptor.key, 0, null));
        opened = true;
    }
}
