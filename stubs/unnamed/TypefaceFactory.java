// Stands in for Compose's PlatformTypefaces under the name TypefaceFactory: the platform's default and named (generic) typefaces at a weight and style (1 italic).
package unnamed;

import android.graphics.Typeface;

public class TypefaceFactory {
    public Typeface createDefault(FontWeight weight, int style) {
        return Typeface.create(Typeface.DEFAULT, weight.weight, style == FontStyle.ITALIC);
    }

    public Typeface createNamed(SansSerifFontFamily family, FontWeight weight, int style) {
        return Typeface.create(Typeface.create(family.name, Typeface.NORMAL), weight.weight, style == FontStyle.ITALIC);
    }
}
