// Stands in for Media3's ClippingMediaSource.IllegalClippingException: a timeline that cannot be clipped as asked.
package unnamed;

import java.io.IOException;

public final class ClippingError extends IOException {
    /** 0 not exactly one period, 1 not seekable to the start, 2 start after the end. */
    public final int reason;

    public ClippingError(int reason) {
        super(reason == 0 ? "Invalid period count" : reason == 1 ? "Not seekable to start" : reason == 2 ? "Start exceeds end" : "Unknown");
        this.reason = reason;
    }
}
