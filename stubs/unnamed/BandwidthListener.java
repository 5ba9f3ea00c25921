// Stands in for Media3's DefaultBandwidthMeter as a network type listener: told of network type changes, it resets its estimator (see ClickAction kind 25).
package unnamed;

public final class BandwidthListener {
    public final BandwidthEstimator estimator;

    public BandwidthListener(BandwidthEstimator estimator) {
        this.estimator = estimator;
    }
}
