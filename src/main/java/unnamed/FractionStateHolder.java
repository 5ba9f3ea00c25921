/*
 * Carries two floats into a SizeClampModifier node. getState builds a new node from them, and
 * setState writes them into an existing node. Equality compares each pair through Dp.b, and the
 * hash combines both floats with a factor of 31.
 */
package unnamed;

final class FractionStateHolder extends AbstractStateHolder {
    public final float fractionX;
    public final float fractionY;

    public FractionStateHolder(float fractionX, float fractionY) {
        this.fractionX = fractionX;
        this.fractionY = fractionY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FractionStateHolder)) {
            return false;
        }
        FractionStateHolder other = (FractionStateHolder) obj;
        if (Dp.b(this.fractionX, other.fractionX) && Dp.b(this.fractionY, other.fractionY)) {
            return true;
        }
        return false;
    }

    @Override
    public final LayoutNode2 getState() {
        SizeClampModifier node = new SizeClampModifier();
        // fractionX becomes minSize and fractionY becomes maxSize, the same mapping setState uses.
        node.minSize = this.fractionX;
        node.maxSize = this.fractionY;
        return node;
    }

    @Override
    public final void setState(LayoutNode2 layoutNode2) {
        SizeClampModifier node = (SizeClampModifier) layoutNode2;
        node.minSize = this.fractionX;
        node.maxSize = this.fractionY;
    }

    @Override
    public final int hashCode() {
        // The order matters: swapping the two values generally gives a different hash.
        int result = Float.hashCode(this.fractionX) * 31;
        return Float.hashCode(this.fractionY) + result;
    }
}
