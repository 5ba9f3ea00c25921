/*
 * Maps the CSS font-size keywords to CssLength values: the seven absolute sizes use unit code 7,
 * and the relative smaller and larger use unit code 9. The map is filled once when the class
 * loads.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontSizeTable {
    public static final HashMap FONT_SIZES = new HashMap(9);

    static {
        FONT_SIZES.put("xx-small", new CssLength(0.694f, 7));
        FONT_SIZES.put("x-small", new CssLength(0.833f, 7));
        FONT_SIZES.put("small", new CssLength(10.0f, 7));
        FONT_SIZES.put("medium", new CssLength(12.0f, 7));
        FONT_SIZES.put("large", new CssLength(14.4f, 7));
        FONT_SIZES.put("x-large", new CssLength(17.3f, 7));
        FONT_SIZES.put("xx-large", new CssLength(20.7f, 7));
        FONT_SIZES.put("smaller", new CssLength(83.33f, 9));
        FONT_SIZES.put("larger", new CssLength(120.0f, 9));
    }
}
