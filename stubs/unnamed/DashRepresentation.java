// Stands in for Media3's DASH Representation: one encoded version of a DASH adaptation set, with its base URLs and cache key.
package unnamed;

import java.util.List;

public class DashRepresentation {
    public final List baseUrls;
    public final String cacheKey;

    public DashRepresentation(List baseUrls, String cacheKey) {
        this.baseUrls = baseUrls;
        this.cacheKey = cacheKey;
    }

    /** The key to cache this representation's segments under, or null to use their URLs. */
    public String getCacheKey() {
        return cacheKey;
    }
}
