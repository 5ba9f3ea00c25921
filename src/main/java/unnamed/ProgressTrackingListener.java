/*
 * Wraps an optional delegate transfer listener and forwards each of the four callbacks to it
 * first. Then, unless disabled, it keeps per-key TransferStats2 entries in a concurrent map keyed
 * by the dataSpec's c string. Only network transfers whose dataSpec.c(8) is false and whose key is
 * non-null are counted. b creates or reuses the entry and counts an active transfer, a adds bytes
 * to it, c resets it, and d only forwards. Bytes reported for a key before any b call are dropped,
 * because no entry exists yet.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

public final class ProgressTrackingListener implements oy6 {
    /**
     * Checked on every callback. Setting it stops the statistics but never the forwarding to the
     * delegate.
     */
    public volatile boolean disabled;
    public final oy6 delegate;
    public final ConcurrentHashMap transferStats = new ConcurrentHashMap();

    public ProgressTrackingListener(oy6 transferListener) {
        this.delegate = transferListener;
    }

    @Override
    public final void a(Transfer transfer, z61 dataSpec, boolean isNetwork, int bytes) {
        oy6 transferListener = this.delegate;
        if (transferListener != null) {
            transferListener.a(transfer, dataSpec, isNetwork, bytes);
        }
        if (!this.disabled) {
            // Both byte counters grow by the same amount under the entry's lock. A null entry
            // means no start was seen for this key.
            if (isNetwork && !dataSpec.c(8)) {
                String key = dataSpec.c;
                if (key != null) {
                    TransferStats2 stats = (TransferStats2) this.transferStats.get(key);
                    if (stats != null) {
                        synchronized (stats) {
                            long transferred = bytes;
                            stats.bytesTransferred = stats.bytesTransferred + transferred;
                            stats.totalBytes += transferred;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void b(Transfer transfer, z61 dataSpec, boolean isNetwork) {
        oy6 transferListener = this.delegate;
        if (transferListener != null) {
            transferListener.b(transfer, dataSpec, isNetwork);
        }
        if (!this.disabled) {
            if (isNetwork && !dataSpec.c(8)) {
                String key = dataSpec.c;
                if (key != null) {
                    ConcurrentHashMap concurrentHashMap = this.transferStats;
                    MediaContentParser mediaContentParser = new MediaContentParser(6, false);
                    mediaContentParser.primary = new StatsClock();
                    mediaContentParser.secondary = StatsSink.DEFAULT;
                    // putIfAbsent makes concurrent starts for one key share a single entry, and
                    // the get afterwards returns whichever instance won.
                    concurrentHashMap.putIfAbsent(key, new TransferStats2(mediaContentParser));
                    TransferStats2 stats = (TransferStats2) this.transferStats.get(key);
                    if (stats != null) {
                        synchronized (stats) {
                            // The start time is taken only when the count goes from 0 to 1, so
                            // overlapping transfers on one key share the first start time.
                            if (stats.activeCount == 0) {
                                stats.startTime = SystemClock.elapsedRealtime();
                            }
                            stats.activeCount++;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void c(Transfer transfer, z61 dataSpec, boolean isNetwork) {
        oy6 transferListener = this.delegate;
        if (transferListener != null) {
            transferListener.c(transfer, dataSpec, isNetwork);
        }
        if (!this.disabled) {
            if (isNetwork && !dataSpec.c(8)) {
                String key = dataSpec.c;
                if (key != null) {
                    TransferStats2 stats = (TransferStats2) this.transferStats.get(key);
                    if (stats != null) {
                        synchronized (stats) {
                            // The reset runs under the same monitor that a and b use here, so it
                            // never interleaves with their updates.
                            stats.reset();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void d(Transfer transfer, z61 dataSpec, boolean isNetwork) {
        oy6 transferListener = this.delegate;
        if (transferListener != null) {
            transferListener.d(transfer, dataSpec, isNetwork);
        }
    }
}
