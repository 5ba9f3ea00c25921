// Stands in for Media3's DefaultBandwidthMeter state: the network type and country the estimate is for, the bitrate estimate, the sample window being measured (start, bytes, active streams), totals, the percentile window of samples, and where bandwidth samples are reported.
package unnamed;

import android.content.Context;

public final class BandwidthEstimator {
    public final Context context;
    public final boolean resetOnNetworkChange;
    public final Object clock = new Object();
    public final Dispatcher eventDispatcher = new Dispatcher();
    public final PercentileWindow percentiles = new PercentileWindow(2000);
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public long lastReportedBitrate;
    public int activeStreams;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalElapsedMs;
    public long totalBytes;

    public BandwidthEstimator(Context context, boolean resetOnNetworkChange) {
        this.context = context;
        this.resetOnNetworkChange = resetOnNetworkChange;
        this.bitrateEstimate = initialBitrateEstimate(0);
    }

    /** The estimate to start from on a network type (Media3's C.NETWORK_TYPE_*), in bits per second. */
    public long initialBitrateEstimate(int networkType) {
        switch (networkType) {
            case 2: // Wi-Fi
                return 4_800_000L;
            case 3: // 2G
                return 160_000L;
            case 4: // 3G
                return 620_000L;
            case 5: // 4G
                return 2_100_000L;
            case 7: // Ethernet
                return 6_000_000L;
            case 9: // 5G non-standalone
            case 10: // 5G standalone
                return 3_400_000L;
            default:
                return 1_000_000L;
        }
    }

    /** Where bandwidth samples go: each listener is told the elapsed time, the bytes and the estimate. */
    public static final class Dispatcher {
        public final java.util.List<Listener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void dispatch(int elapsedMs, long bytes, long bitrateEstimate) {
            for (Listener listener : listeners) {
                listener.onBandwidthSample(elapsedMs, bytes, bitrateEstimate);
            }
        }
    }

    public interface Listener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);
    }
}
