// Stands in for Compose's PlatformMagnifierFactory under the obfuscated name ds4: l makes API 28's magnifier, m the magnifier of API 29 and later (built with its Builder).
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class ds4 {
    public static final ds4 l = new ds4(28);
    public static final ds4 m = new ds4(29);

    public final int apiLevel;

    private ds4(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    /** A platform magnifier over view. */
    public Magnifier create(View view) {
        return apiLevel >= 29 ? new Magnifier.Builder(view).build() : new Magnifier(view);
    }
}
