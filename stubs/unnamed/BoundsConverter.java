// Stands in for androidx core's WindowInsetsAnimationCompat.BoundsCompat helpers (getLowerBounds/getHigherBounds of the platform Bounds).
package unnamed;

import android.view.WindowInsetsAnimation;

public final class BoundsConverter {
    private BoundsConverter() {
    }

    public static InsetsValue lowerBound(WindowInsetsAnimation.Bounds bounds) {
        return InsetsValue.toCompatInsets(bounds.getLowerBound());
    }

    public static InsetsValue upperBound(WindowInsetsAnimation.Bounds bounds) {
        return InsetsValue.toCompatInsets(bounds.getUpperBound());
    }
}
