package unnamed;

import android.util.LruCache;

/** The decoded badge images by file path (ThumbnailCacheKt.bitmapCache), at most maxBytes of bitmap memory. */
public final class BitmapLruCache extends LruCache<String, CachedBitmap> {
    public BitmapLruCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String path, CachedBitmap entry) {
        return entry.bitmap.getByteCount();
    }
}
