// Stands in for Compose helpers under the merged name ComposeSupport: rememberSaveable (see StateHelpers) and WindowInsets.ime.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ComposeSupport extends StateHelpers {
    protected ComposeSupport() {
    }

    /** The soft keyboard's insets of the host view (WindowInsets.ime). */
    public static InsetsHolder imeInsets(Composer composer) {
        return new InsetsHolder((View) composer.consume(CompositionLocals.LocalView), WindowInsets.Type.ime());
    }
}
