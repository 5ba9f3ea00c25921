// Stands in for Compose animation's slide defaults as StartupScreenLambda reads them: the spring a slide moves by (spring with the pixel visibility threshold) and the distance (dp) a row slides in from.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SpringSpec;

public final class SlideDefaults {
    /** The spring of an enter or exit slide: no bounce, medium-low stiffness, within a pixel. */
    public static final AnimationSpec DefaultSpec = createSpec();
    /** How far (dp) the playback row slides in from and out to. */
    public static final float DEFAULT_PADDING = 24f;

    private SlideDefaults() {
    }

    /** A new slide spring (Compose makes one per enter or exit transition). */
    public static AnimationSpec createSpec() {
        return new SpringSpec(1f, 400f, 1L);
    }
}
