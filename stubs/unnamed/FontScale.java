// Stands in for Compose's FontScaleConverterFactory: the conversion curve of a font scale, from the platform, for scales where sizes grow non-linearly (1.03 and above).
package unnamed;

import android.content.res.FontScaleConverter;

public final class FontScale {
    private FontScale() {
    }

    /** The font scales from which sizes grow non-linearly, as a table callers read before asking for a curve. */
    public static final float[] TABLE = {1.03f};

    /** The curve of a font scale, or null where sizes scale linearly. */
    public static FontCurve curveFor(float fontScale) {
        if (!FontScaleConverter.isNonLinearFontScalingActive(fontScale)) {
            return null;
        }
        FontScaleConverter converter = FontScaleConverter.forScale(fontScale);
        return converter == null ? null : new FontCurve(converter);
    }
}
