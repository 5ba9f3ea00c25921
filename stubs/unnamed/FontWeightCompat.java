// Stands in for Compose UI's font weight helper under the name FontWeightCompat: the user's font weight adjustment (API 31's bold text setting), 0 when there is none.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public final class FontWeightCompat {
    private FontWeightCompat() {
    }

    public static int getFontWeightAdjustment(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return 0;
        }
        int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        return adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED ? 0 : adjustment;
    }
}
