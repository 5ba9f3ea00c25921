// Stands in for Compose's PlatformTypefaces under the name TypefaceFactory: the platform's default and named (generic) typefaces at a weight and style (1 italic).
package unnamed;

import android.graphics.Typeface;

public class TypefaceFactory {
    /** TypefaceCompat's implementation, as the emoji font load builds its typeface (createFromFontInfo). */
    public static final TypefaceFactory impl = new TypefaceFactory();

    /** The typeface of the first font file a provider returned; null when it can't be opened. */
    public Typeface createFromFontInfo(android.content.Context context, FontInfo[] fonts) {
        if (fonts.length == 0 || fonts[0].fontFile == null) {
            return null;
        }
        try (android.os.ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].fontFile, "r", null)) {
            return pfd == null ? null : new Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public Typeface createDefault(FontWeight weight, int style) {
        return Typeface.create(Typeface.DEFAULT, weight.weight, style == FontStyle.ITALIC);
    }

    public Typeface createNamed(SansSerifFontFamily family, FontWeight weight, int style) {
        return Typeface.create(Typeface.create(family.name, Typeface.NORMAL), weight.weight, style == FontStyle.ITALIC);
    }
}
