// Stands in for Compose helpers under the merged name ComposeSupport: rememberSaveable (see StateHelpers), WindowInsets.ime and Compose TV's Surface (panelSurface).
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

    /** Compose TV's Surface as a panel: a box of the colours' container colour in shape, with the content inside. */
    public static void panelSurface(androidx.compose.ui.Modifier modifier, ShapeSpec shape, NonInteractiveSurfaceColors colors,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        UiModifier surface = (UiModifier) modifier.then(new BackgroundElement(colors.containerColor, null, shape, 2));
        SharedHelpers.contentLayout(surface, content, (UiComposer) composer, 0);
    }
}
