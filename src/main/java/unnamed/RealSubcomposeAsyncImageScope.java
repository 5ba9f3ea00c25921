/*
 * Holds a parent image scope together with the painter, content description, alignment and content
 * scale it was created with, and forwards draw calls to the parent scope. Alpha, color filter and
 * clipping are fixed at 1.0, null and true. equals, hashCode and toString include them as
 * constants rather than fields.
 */
package unnamed;

public final class RealSubcomposeAsyncImageScope implements ImageScope {
    public final ImageScope parentScope;
    public final PainterSource painter;
    public final String contentDescription;
    public final TimeResolver alignment;
    public final ScaleMode contentScale;

    public RealSubcomposeAsyncImageScope(ImageScope parentScope, PainterSource painter, String contentDescription,
            TimeResolver alignment, ScaleMode contentScale) {
        this.parentScope = parentScope;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
    }

    @Override
    public final Modifier2 draw(Modifier2 modifier, TimeResolver alignment) {
        // Delegates to the parent scope, starting from the given modifier and passing the
        // given alignment through.
        Modifier2 base = modifier;
        return this.parentScope.draw(base, alignment);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RealSubcomposeAsyncImageScope) {
            RealSubcomposeAsyncImageScope that = (RealSubcomposeAsyncImageScope) other;
            if (Equality.areEqual(this.parentScope, that.parentScope)) {
                // painter is compared by identity while the other fields use equality. hashCode
                // still agrees, because the same object always yields the same hash.
                if (this.painter != that.painter) {
                    return false;
                }
                // contentDescription may be null, but contentScale is called directly and must be
                // non-null. The final comparison of the constant alpha always holds.
                if (Equality.areEqual(this.contentDescription, that.contentDescription)
                        && Equality.areEqual(this.alignment, that.alignment)
                        && this.contentScale.equals(that.contentScale) && Float.compare(1.0F, 1.0F) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // parentScope, painter and alignment must be non-null here; only contentDescription is
        // null-checked.
        int result = this.parentScope.hashCode() * 31;
        result = (this.painter.hashCode() + result) * 31;
        String contentDescription = this.contentDescription;
        result = (result + (contentDescription == null ? 0 : contentDescription.hashCode())) * 31;
        result = (this.alignment.hashCode() + result) * 31;
        // The constant alpha is mixed in by the helper and the constant true is added last, so two
        // scopes with equal fields hash alike.
        int withAlpha = SharedHelpers.hashFloat(1.0F, (this.contentScale.hashCode() + result) * 31, 961);
        return Boolean.hashCode(true) + withAlpha;
    }

    @Override
    public final String toString() {
        // alpha, colorFilter and clipToBounds are printed as fixed text rather than read from
        // fields.
        return "RealSubcomposeAsyncImageScope(parentScope=" + this.parentScope + ", painter=" + this.painter
                + ", contentDescription=" + this.contentDescription + ", alignment=" + this.alignment
                + ", contentScale=" + this.contentScale + ", alpha=1.0, colorFilter=null, clipToBounds=true)";
    }
}
