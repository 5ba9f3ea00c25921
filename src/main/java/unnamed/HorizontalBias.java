/*
 * Holds a single bias value and turns it into a horizontal offset within the space left over,
 * mirroring the bias for non-left-to-right layouts; equality and hashing use only the bias.
 */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public final int computeOffset(int calculatedOffset, int calculatedWidth, LayoutDirection layoutDirection) {
        float signedBias = bias;
        // Negating the bias for any direction other than Ltr mirrors placement, so a bias of -1 in
        // a right-to-left layout lands where +1 would in left-to-right.
        if (layoutDirection != LayoutDirection.Ltr) {
            signedBias *= -1.0f;
        }
        // Maps the bias range -1..1 onto 0..(second argument minus first); for example, with first
        // argument 0 and second argument 100, bias 0 gives 50, bias -1 gives 0 and bias 1 gives
        // 100.
        return Math.round((1.0f + signedBias) * ((float) (calculatedWidth - calculatedOffset) / 2.0f));
    }

    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof HorizontalBias)) return false;
        if (Float.compare(bias, ((HorizontalBias) obj).bias) == 0) return true;
        return false;
    }

    @Override
    public final int hashCode() {

        return Float.hashCode(bias);
    }

    @Override
    public final String toString() {

        return "Horizontal(bias=" + bias + ")";
    }
}
