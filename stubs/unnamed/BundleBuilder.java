// Stands in for Media3's MediaItem.RequestMetadata.Builder as MediaCodec2 reads it: the extras bundle, null until set.
package unnamed;

import android.os.Bundle;

public final class BundleBuilder {
    public Bundle delegate;
}
