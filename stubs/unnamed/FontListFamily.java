// Stands in for Compose's FontListFontFamily under the name FontListFamily: a family made of font files; its typeface is the file closest to the weight asked.
package unnamed;

import android.graphics.Typeface;
import java.util.List;

public final class FontListFamily extends mf2 {
    public final List fonts;

    public FontListFamily(List fonts) {
        this.fonts = fonts;
    }

    @Override
    public Typeface typeface(FontWeight weight, int style) {
        FontFile best = null;
        for (Object font : fonts) {
            FontFile file = (FontFile) font;
            if (best == null || Math.abs(file.weight.weight - weight.weight) < Math.abs(best.weight.weight - weight.weight)) {
                best = file;
            }
        }
        return best != null && best.typeface != null ? best.typeface : Typeface.DEFAULT;
    }
}
