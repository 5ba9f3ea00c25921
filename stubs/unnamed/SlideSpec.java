// Stands in for Compose's Slide: the offset (from the full size) content slides from or to.
package unnamed;

public final class SlideSpec {
    /** From the full size (c33) to the offset (PixelOffset). */
    public final Callback offsetFunction;
    /** How it moves (a FiniteAnimationSpec of IntOffset); null: the default spring. */
    public androidx.compose.animation.core.AnimationSpec animationSpec;

    /** Slide(slideOffset, animationSpec), as the app's enter and exit slides make it. */
    public SlideSpec(Callback offsetFunction, androidx.compose.animation.core.AnimationSpec animationSpec) {
        this(offsetFunction);
        this.animationSpec = animationSpec;
    }

    public SlideSpec(Callback offsetFunction) {
        this.offsetFunction = offsetFunction;
    }
}
