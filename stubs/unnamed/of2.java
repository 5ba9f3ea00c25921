// Stands in for Compose's font resolver globals under the obfuscated name of2: a is GlobalTypefaceRequestCache, b GlobalAsyncTypefaceCache.
package unnamed;

public final class of2 {
    private of2() {
    }

    public static final TypefaceCache a = new TypefaceCache();
    public static final AsyncFontCache b = new AsyncFontCache();
}
