// Stands in for Compose's SystemFontFamily: a family the platform has, weighted and slanted by Typeface.create.
package unnamed;

import android.graphics.Typeface;

public abstract class BaseFontFamily extends mf2 {
    /** The platform typeface the family starts from. */
    protected Typeface baseTypeface() {
        return Typeface.DEFAULT;
    }

    @Override
    public Typeface typeface(FontWeight weight, int style) {
        return Typeface.create(baseTypeface(), weight.weight, style == FontStyle.ITALIC);
    }
}
