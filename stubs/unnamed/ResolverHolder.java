// Stands in for Compose's ChangeSize: the alignment (resolver) content is clipped and aligned to while its size changes, and its size function.
package unnamed;

public final class ResolverHolder {
    public final TimeResolver resolver;
    /** From the full size (c33) to the size at the start or end (c33). */
    public final Callback sizeFunction;

    public ResolverHolder(TimeResolver resolver, Callback sizeFunction) {
        this.resolver = resolver;
        this.sizeFunction = sizeFunction;
    }
}
