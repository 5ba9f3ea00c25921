// Stands in for Coil's MemoryCache.Value: an image in the memory cache and the extras stored with it (coil#is_sampled...).
package unnamed;

import java.util.Map;

public final class MemoryCacheResult {
    public final LoadedImage image;
    public final Map extras;

    public MemoryCacheResult(LoadedImage image, Map extras) {
        this.image = image;
        this.extras = extras;
    }
}
