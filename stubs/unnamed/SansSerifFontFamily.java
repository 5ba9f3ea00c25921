// Stands in for Compose's GenericFontFamily: a platform family by its name (sans-serif, serif, monospace, cursive).
package unnamed;

import android.graphics.Typeface;

public final class SansSerifFontFamily extends BaseFontFamily {
    public final String name;

    public SansSerifFontFamily(String name) {
        this.name = name;
    }

    @Override
    protected Typeface baseTypeface() {
        return Typeface.create(name, Typeface.NORMAL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SansSerifFontFamily && ((SansSerifFontFamily) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
