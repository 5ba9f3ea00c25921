/*
 * Holds an aspect ratio and a flag and puts both on an AspectRatioNode. f builds a fresh node with
 * them, and h copies them onto an existing node, so either path leaves the node's y and z equal to
 * this element's two values. equals and hashCode compare exactly these two values, so two elements
 * built with the same arguments are interchangeable.
 */
package unnamed;

/**
 * Modifier element carrying an aspect ratio for an {@link AspectRatioNode}.
 */
final class AspectRatioElement extends y34 {
    public final float aspectRatio;
    public final boolean matchHeightConstraintsFirst;

    public AspectRatioElement(float aspectRatio, boolean matchHeightConstraintsFirst) {
        this.aspectRatio = aspectRatio;
        this.matchHeightConstraintsFirst = matchHeightConstraintsFirst;
        // The check is written as a negated greater-than, so NaN also fails it, since every
        // comparison with NaN is false; zero and negative values fail as well.
        if (!(aspectRatio > 0.0f)) {
            i13.a("aspectRatio " + aspectRatio + " must be > 0");
        }
    }

    @Override
    public final s34 f() {
        AspectRatioNode node = new AspectRatioNode();
        node.y = aspectRatio;
        node.z = matchHeightConstraintsFirst;
        return node;
    }

    @Override
    public final void h(s34 node) {
        AspectRatioNode aspectRatioNode = (AspectRatioNode) node;
        aspectRatioNode.y = aspectRatio;
        aspectRatioNode.z = matchHeightConstraintsFirst;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(aspectRatio) * 31) + Boolean.hashCode(matchHeightConstraintsFirst);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        AspectRatioElement otherElement = (other instanceof AspectRatioElement) ? (AspectRatioElement) other : null;
        return ((otherElement != null) && aspectRatio == otherElement.aspectRatio) && (((AspectRatioElement) other).matchHeightConstraintsFirst == matchHeightConstraintsFirst);
    }
}
