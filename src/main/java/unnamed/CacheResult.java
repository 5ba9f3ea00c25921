package unnamed;

/**
 * A remote disc image made readable through the video cache (DiscIsoCoroutine): the key VideoCacheStreams serves it by,
 * and whether it holds a disc file system (ISO 9660 or UDF markers from sector 16 on) rather than a plain video.
 */
public final class CacheResult {
    public final String cacheKey;
    public final boolean isDiscImage;

    public CacheResult(String cacheKey, boolean isDiscImage) {
        this.cacheKey = cacheKey;
        this.isDiscImage = isDiscImage;
    }
}
