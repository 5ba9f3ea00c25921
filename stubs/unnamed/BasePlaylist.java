// Stands in for Media3's HlsPlaylist: what every HLS playlist has (base URI, tags, independent segments).
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class BasePlaylist {
    public final String baseUri;
    public final List tags;
    public final boolean hasIndependentSegments;

    protected BasePlaylist(String baseUri, List tags, boolean hasIndependentSegments) {
        this.baseUri = baseUri;
        this.tags = Collections.unmodifiableList(tags);
        this.hasIndependentSegments = hasIndependentSegments;
    }

    /** The playlist restricted to the given stream keys. */
    public abstract Object copy(List streamKeys);
}
