// Stands in for Compose's FontFamily.Resolver: the typeface of a family at a weight, style (1 italic) and synthesis; the host gives its resolver through LocalFontFamilyResolver, PLATFORM when it has no other.
package unnamed;

import android.graphics.Typeface;

public interface FontFamilyResolver {
    Typeface typeface(FontFamily family, FontWeight weight, int style, int synthesis);

    /** Resolves a family by the platform's own typefaces. */
    FontFamilyResolver PLATFORM = (family, weight, style, synthesis) -> FontFamily.resolve(family, weight, style);
}
