// Stands in for Compose's PlatformFontLoader (AndroidFontLoader) under the obfuscated name de: loads a font's typeface; a file font is loaded when it is made.
package unnamed;

public class de {
    /** The loader's part of a request's cache key. */
    public Object getCacheKey() {
        return null;
    }

    public Object load(FontFile font) {
        return font.typeface;
    }
}
