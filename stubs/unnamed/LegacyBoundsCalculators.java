// Stands in for androidx.window's bounds calculators before API 30: the default display's size as the window's.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public enum LegacyBoundsCalculators implements BoundsCalculator {
    API_29, API_28, BEFORE_API_28;

    @Override
    public Rect computeBounds(Activity activity) {
        Rect rect = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return rect;
    }
}
