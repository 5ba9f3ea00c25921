// Stands in for Compose's AsyncTypefaceCache.AsyncTypefaceResult under the name CachedFont: a cached load result, null when the font failed.
package unnamed;

public final class CachedFont {
    public final Object value;

    public CachedFont(Object value) {
        this.value = value;
    }
}
