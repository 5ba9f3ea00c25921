// Stands in for Compose's Slide: the offset (from the full size) content slides from or to.
package unnamed;

public final class SlideSpec {
    /** From the full size (c33) to the offset (PixelOffset). */
    public final Callback offsetFunction;

    public SlideSpec(Callback offsetFunction) {
        this.offsetFunction = offsetFunction;
    }
}
