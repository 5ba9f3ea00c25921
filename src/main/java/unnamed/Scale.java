package unnamed;

/**
 * A linked pair of scale and transform origin.
 *
 * @param scale the scale factor
 * @param transformOrigin the transform origin
 * @param animationSpec the animation spec for animating the scale and transform origin
 */
public final class Scale {
    public final float scale;
    public final long transformOrigin;
    public final ea2 animationSpec;

    public Scale(float scale, long transformOrigin, ea2 animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Scale)) {
            return false;
        }
        Scale other2 = (Scale) other;
        // Float.compare makes NaN equal to itself and 0.0 different from -0.0, which keeps equals
        // consistent with hashCode.
        return Float.compare(this.scale, other2.scale) == 0 && ry6.a(this.transformOrigin, other2.transformOrigin) && z33.s(this.animationSpec, other2.animationSpec);
    }

    @Override
    public int hashCode() {
        // All three fields go into the hash, matching equals.
        int scaleHash = Float.hashCode(this.scale) * 31;
        int originCode = ry6.c;
        int combined = HashHelper.hashLong(this.transformOrigin, scaleHash, 31);
        return this.animationSpec.hashCode() + combined;
    }

    @Override
    public String toString() {
        String transformToShortString = ry6.b(this.transformOrigin);
        return "Scale(scale=" + this.scale + ", transformOrigin=" + transformToShortString + ", animationSpec=" + this.animationSpec + ")";
    }
}
