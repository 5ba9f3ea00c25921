// Stands in for androidx.window's per-API bounds calculators: an activity's window bounds.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface BoundsCalculator {
    Rect computeBounds(Activity activity);
}
