// Stands in for Compose's TransitionData: what an enter or exit transition does (slide, size change, scale) and whether it holds the content until the transition ends.
package unnamed;

public final class TransitionSpec {
    public final SlideSpec slide;
    /** The size change: its alignment (resolver) and size function. */
    public final ResolverHolder resolverHolder;
    public final Scale scaleSpec;
    /** Whether the content is kept after its exit (hold): AnimatedContent disposes it only when this is false. */
    public final boolean pending;

    public TransitionSpec(SlideSpec slide, ResolverHolder resolverHolder, Scale scaleSpec, boolean pending) {
        this.slide = slide;
        this.resolverHolder = resolverHolder;
        this.scaleSpec = scaleSpec;
        this.pending = pending;
    }
}
