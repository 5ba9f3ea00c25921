// Stands in for Compose's FontScaleConverter: the non-linear sp to dp conversion of a large font scale, here the platform's (android.content.res.FontScaleConverter); forward is dp to sp, inverse sp to dp.
package unnamed;

import android.content.res.FontScaleConverter;

public final class FontCurve {
    private final FontScaleConverter converter;

    FontCurve(FontScaleConverter converter) {
        this.converter = converter;
    }

    /** Dp to sp. */
    public float forward(float dp) {
        return converter.convertDpToSp(dp);
    }

    /** Sp to dp. */
    public float inverse(float sp) {
        return converter.convertSpToDp(sp);
    }
}
