// Stands in for Compose's TransitionData: what an enter or exit transition does (slide, size change, scale) and whether it holds the content until the transition ends.
package unnamed;

public final class TransitionSpec {
    public final SlideSpec slide;
    /** The size change: its alignment (resolver) and size function. */
    public final ResolverHolder resolverHolder;
    public final Scale scaleSpec;
    /** Whether the content is kept after its exit (hold): AnimatedContent disposes it only when this is false. */
    public final boolean pending;

    /**
     * TransitionData(fade, slide, changeSize, scale, hold, effects) in the defaults form compiled callers
     * use: the fade and the effects have no field here; a set bit of defaults leaves its value out
     * (bit 4 the size change, bit 8 the scale, bit 16 the hold).
     */
    public TransitionSpec(Object fade, SlideSpec slide, ResolverHolder resolverHolder, Scale scaleSpec, Object effects, int defaults) {
        this(slide, (defaults & 4) != 0 ? null : resolverHolder, (defaults & 8) != 0 ? null : scaleSpec, false);
    }

    public TransitionSpec(SlideSpec slide, ResolverHolder resolverHolder, Scale scaleSpec, boolean pending) {
        this.slide = slide;
        this.resolverHolder = resolverHolder;
        this.scaleSpec = scaleSpec;
        this.pending = pending;
    }
}
