/*
 * Wraps the Bundle taken from a BundleBuilder's delegate; EMPTY comes from a fresh builder, and
 * the static block also calls KeyUtils.keyFor for 0, 1 and 2, discarding the results.
 */
package unnamed;

import android.os.Bundle;

public final class MediaCodec2 {
    public static final MediaCodec2 EMPTY;
    public final Bundle bundle;

    static {
        BundleBuilder builder = new BundleBuilder();
        EMPTY = new MediaCodec2(builder);
        KeyUtils.keyFor(0);
        KeyUtils.keyFor(1);
        KeyUtils.keyFor(2);
    }

    public MediaCodec2(BundleBuilder builder) {
        // The cast throws ClassCastException if the builder's delegate holds something other than
        // a Bundle.
        bundle = (Bundle) builder.delegate;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof MediaCodec2) {

            boolean a = (bundle == null);
            MediaCodec2 mediaCodec2 = (MediaCodec2) other;
            // Equality compares only whether each bundle is null, not its contents, so any two
            // instances with non-null bundles are equal.
            if (a == (mediaCodec2.bundle == null)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Returns 0 or 1 to match equals, which looks only at null-ness.
        if (bundle == null) {
            return 0;
        }
        return 1;
    }
}
