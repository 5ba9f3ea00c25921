// Stands in for Compose's FontFamily: where a text's typeface comes from; mf2 and BaseFontFamily are the names under it, and each family class derives through them.
package unnamed;

import android.graphics.Typeface;

public abstract class FontFamily {
    /** The platform typeface of this family at a weight and style (1 italic). */
    public abstract Typeface typeface(FontWeight weight, int style);

    /** The typeface of a family (the default one for null) at a weight and style. */
    public static Typeface resolve(FontFamily family, FontWeight weight, int style) {
        return (family != null ? family : FontFamilies.DEFAULT).typeface(weight != null ? weight : FontWeight.NORMAL, style);
    }
}
