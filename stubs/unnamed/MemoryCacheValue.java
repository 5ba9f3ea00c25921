// Stands in for an entry of Coil's RealStrongMemoryCache: an image, its extras and its size in bytes.
package unnamed;

import java.util.Map;

public final class MemoryCacheValue {
    public final LoadedImage image;
    public final Map extras;
    public final long size;

    public MemoryCacheValue(LoadedImage image, Map extras, long size) {
        this.image = image;
        this.extras = extras;
        this.size = size;
    }
}
