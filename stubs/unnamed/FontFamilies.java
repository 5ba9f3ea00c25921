// Stands in for Compose's FontFamily companion: the default family and the generic platform families.
package unnamed;

public final class FontFamilies {
    private FontFamilies() {
    }

    public static final DefaultFontFamily DEFAULT = new DefaultFontFamily();
    public static final SansSerifFontFamily SANS_SERIF = new SansSerifFontFamily("sans-serif");
    public static final SansSerifFontFamily SERIF = new SansSerifFontFamily("serif");
    public static final SansSerifFontFamily MONOSPACE = new SansSerifFontFamily("monospace");
    public static final SansSerifFontFamily CURSIVE = new SansSerifFontFamily("cursive");
}
