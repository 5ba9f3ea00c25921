/*
 * Converts between pixels, density-independent units and scale-independent units using getDensity
 * and getFontScale. Plain conversions multiply or divide by density. Sp values go through a
 * FontCurve once the font scale reaches 1.03 and a curve exists for that scale; otherwise they
 * scale linearly by the font scale. Two-float sizes are packed as raw float bits, with width in
 * the high 32 bits and height in the low 32.
 */
package unnamed;

public interface Density {

    /**
     * Pixels to dp: for example, 30 px at density 2.0 gives 15.0.
     */
    default float O(int c) {
        return c / getDensity();
    }

    default float R(float c) {
        return c / getDensity();
    }

    /**
     * Dp to pixels; t0 rounds this product.
     */
    default float g0(float c) {
        return getDensity() * c;
    }

    default int t0(float c) {
        final float x = g0(c);
        // An infinite product, whether from overflow or from infinite input, returns
        // Integer.MAX_VALUE instead of being rounded.
        if (Float.isInfinite(x)) {
            return Integer.MAX_VALUE;
        }
        // For example, density 2.0 and an input of 10.3 give 20.6, which rounds to 21.
        return Math.round(x);
    }

    // 0x100000000L is the Sp unit type
    default float A0(long value) {
        if (!eq6.a(PackedUnits.getType(value), 0x100000000L))
            UnitChecks.require("Only Sp can convert to Px");
        // Sp to pixels in two steps: w turns the sp value into dp, and g0 scales that by density.
        return g0(w(value));
    }

    default float w(long value) {
        if (!eq6.a(PackedUnits.getType(value), 0x100000000L))
            UnitChecks.require("Only Sp can convert to Px");
        float[] table = FontScale.TABLE;
        // Below 1.03, or when curveFor returns null, the value is multiplied by the font scale;
        // for example, 14 sp at scale 1.0 is 14 dp.
        if (getFontScale() >= 1.03f) {
            FontCurve curve = FontScale.curveFor(getFontScale());
            if (curve == null) {
                float raw = PackedUnits.getValue(value);
                return getFontScale() * raw;
            }
            return curve.inverse(PackedUnits.getValue(value));
        }
        float raw = PackedUnits.getValue(value);
        return getFontScale() * raw;
    }

    /**
     * Dp to sp, the reverse of w: divides by the font scale or applies curve.forward, then packs
     * the result with the 4294967296L tag, the same value as the Sp tag that w checks.
     */
    default long p(float value) {
        float[] table = FontScale.TABLE;
        if (getFontScale() >= 1.03f) {
            FontCurve curve = FontScale.curveFor(getFontScale());
            float scaled;
            if (curve != null) {
                scaled = curve.forward(value);
            } else {
                scaled = value / getFontScale();
            }
            return j75.u(4294967296L, scaled);
        }
        return j75.u(4294967296L, value / getFontScale());
    }

    /**
     * Pixels to sp: R gives dp, then p gives sp.
     */
    default long J(float value) {
        return p(R(value));
    }

    // 9205357640488583168L marks an unspecified size and is passed through unchanged
    default long y0(long d) {
        if (d != 9205357640488583168L) {
            // Each dimension is scaled to pixels, and its raw bits go back into the same half.
            float f = g0(PositionRef.getWidth(d));
            float f2 = g0(PositionRef.getHeight(d));
            return (((long) Float.floatToRawIntBits(f)) << 32) | ((long) Float.floatToRawIntBits(f2)
                    & 4294967295L);
        }
        return 9205357640488583168L;
    }

    default long q(long d) {
        if (d != 9205357640488583168L) {
            // Unpacks both halves directly from the bits and divides each by density before
            // packing them again.
            float width = R(Float.intBitsToFloat((int) (d >> 32)));
            float height = R(Float.intBitsToFloat((int) (d & 4294967295L)));
            return CoroutinesKt.packFloats(width, height);
        }
        return 9205357640488583168L;
    }

    float getFontScale();

    float getDensity();
}
