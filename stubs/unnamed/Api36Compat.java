// Stands in for Compose UI's API 36 colour space helper under the name Api36Compat: the platform spaces API 36 added, by the model's name (none of the models this stand-in defines is one of them).
package unnamed;

import android.graphics.ColorSpace;

public final class Api36Compat {
    private Api36Compat() {
    }

    public static ColorSpace toPlatformColorSpace(ColorSpaceModel model) {
        return null;
    }
}
