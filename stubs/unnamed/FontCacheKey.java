// Stands in for Compose's AsyncTypefaceCache.Key under the name FontCacheKey: a font as a cache key.
package unnamed;

public final class FontCacheKey {
    public final Object font;

    public FontCacheKey(Object font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontCacheKey && ((FontCacheKey) other).font.equals(font);
    }

    @Override
    public int hashCode() {
        return font.hashCode();
    }
}
