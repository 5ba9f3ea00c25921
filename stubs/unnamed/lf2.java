// Stands in for Compose's FontFamily.Resolver under the obfuscated name lf2: b resolves a family at a weight, style (1 italic) and synthesis to a result; as a FontFamilyResolver it hands back the result's typeface.
package unnamed;

import android.graphics.Typeface;

public interface lf2 extends FontFamilyResolver {
    x37 b(mf2 family, hg2 weight, int style, int synthesis);

    @Override
    default Typeface typeface(FontFamily family, FontWeight weight, int style, int synthesis) {
        hg2 w = weight instanceof hg2 ? (hg2) weight : new hg2((weight != null ? weight : FontWeight.NORMAL).weight);
        return (Typeface) b((mf2) family, w, style, synthesis).getValue();
    }
}
