// Stands in for the progress animation's spec under the obfuscated name a27: d is the default one (a: its spring stiffness, b: its duration in milliseconds).
package unnamed;

public final class a27 {
    public static final a27 d = new a27(400f, 300f);

    public final float a;
    public final float b;

    public a27(float a, float b) {
        this.a = a;
        this.b = b;
    }

    /** The default tween of the detail screen's fades (b milliseconds of d). */
    public static androidx.compose.animation.core.AnimationSpec b() {
        return androidx.compose.animation.core.AnimationSpecKt.tween((int) d.b, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
    }

    /** spring() with its defaults (damping 1, medium stiffness) and the given visibility threshold. */
    public static androidx.compose.animation.core.AnimationSpec c(Object visibilityThreshold) {
        return androidx.compose.animation.core.AnimationSpecKt.spring(1f, 1500f, visibilityThreshold);
    }

    /** The default spring of colour changes (stiffness a of d). */
    public static androidx.compose.animation.core.AnimationSpec d() {
        return androidx.compose.animation.core.AnimationSpecKt.spring(1f, d.a, null);
    }
}
