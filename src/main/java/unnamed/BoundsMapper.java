/*
 * Works on positions packed into a long, with float bits of x in the high 32 bits and y in the low
 * 32 bits, and turns them into queries on a TextLayoutInfo. clampToBounds pins a position into a
 * rect chosen from startPoint and endPoint. applyTransform and applyInverseTransform call
 * resolveOffset in opposite directions between the two points. Both transforms return the position
 * unchanged unless both points are non-null and enabled. getLineIndex and isWithinBounds chain the
 * clamp and the forward transform before asking the layout.
 */
package unnamed;

public final class BoundsMapper {
    public final TextLayoutInfo layout;
    /**
     * Starts as null, so until it is set, clamping uses DEFAULT_RECT and both transforms return
     * their input.
     */
    public SampleClock startPoint;
    public SampleClock endPoint;

    public BoundsMapper(TextLayoutInfo textLayoutInfo, SampleClock sampleClock) {
        this.layout = textLayoutInfo;
        this.startPoint = null;
        this.endPoint = sampleClock;
    }

    // Clamps the packed position into the bounds of the start point as seen from the end point.
    public final long clampToBounds(long j) {
        float f;
        SampleClock sampleClock = this.startPoint;
        FloatRectData rect = FloatRectData.DEFAULT_RECT;
        // Rect choice: no startPoint, a disabled startPoint, or an enabled startPoint with no
        // endPoint or a null slice all give DEFAULT_RECT. Only an enabled startPoint with an
        // endPoint uses endPoint.createSlice(startPoint, true).
        if (sampleClock != null) {
            FloatRectData bounds;
            if (sampleClock.isEnabled()) {
                SampleClock sampleClock2 = this.endPoint;
                if (sampleClock2 != null) {
                    bounds = sampleClock2.createSlice(sampleClock, true);
                } else {
                    bounds = null;
                }
            } else {
                bounds = rect;
            }
            if (bounds != null) {
                rect = bounds;
            }
        }
        // x is clamped: below left gives left, above right gives right, otherwise x is kept.
        // Example: left 0, right 100 and x 150 gives 100. A NaN x fails both comparisons and is
        // kept as NaN.
        float fromBits = Float.intBitsToFloat((int) (j >> 32));
        float f2 = rect.left;
        if (!(fromBits < f2)) {
            fromBits = Float.intBitsToFloat((int) (j >> 32));
            f2 = rect.right;
            if (!(fromBits > f2)) {
                f2 = Float.intBitsToFloat((int) (j >> 32));
            }
        }
        // y is clamped the same way against top and bottom.
        float fromBits2 = Float.intBitsToFloat((int) (j & 4294967295L));
        float f3 = rect.top;
        if (!(fromBits2 < f3)) {
            fromBits2 = Float.intBitsToFloat((int) (j & 4294967295L));
            f3 = rect.bottom;
            if (!(fromBits2 > f3)) {
                f = Float.intBitsToFloat((int) (j & 4294967295L));
                // Repacks x into the high bits and y into the low bits, masking y so its sign does
                // not fill the high half.
                return ((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);
            }
        }
        f = f3;
        return ((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);
    }

    /**
     * Returns what layout.getOffsetForPosition gives for the transformed position; clamping runs
     * first only when z is true.
     */
    public final int getLineIndex(long j, boolean z) {
        if (z) {
            j = clampToBounds(j);
        }
        long offset = applyTransform(j);
        return this.layout.getOffsetForPosition(offset);
    }

    public final long applyTransform(long j) {
        SampleClock sampleClock = this.startPoint;
        if (sampleClock != null) {
            if (!sampleClock.isEnabled()) {
                sampleClock = null;
            }
            if (sampleClock != null) {
                SampleClock sampleClock2 = this.endPoint;
                if (sampleClock2 != null) {
                    if (!sampleClock2.isEnabled()) {
                        sampleClock2 = null;
                    }
                    if (sampleClock2 != null) {
                        return sampleClock.resolveOffset(sampleClock2, j);
                    }
                }
            }
        }
        return j;
    }

    public final boolean isWithinBounds(long j) {
        // The position is clamped before it is transformed, so x has already been pinned inside
        // the rect when the line extent is tested.
        long transformed = applyTransform(clampToBounds(j));
        float vertical = Float.intBitsToFloat((int) (4294967295L & transformed));
        TextLayoutInfo textLayoutInfo = this.layout;
        // y is truncated toward zero to an int pixel before the line lookup, so y 12.9 looks up
        // the line at 12.
        int lineForVertical = textLayoutInfo.layout.getLineForVertical((int) vertical);
        int i = (int) (transformed >> 32);
        // True only when x lies between that line's left and right edges, both ends included.
        return Float.intBitsToFloat(i) >= textLayoutInfo.layout.getLineLeft(lineForVertical) && Float.intBitsToFloat(i) <= textLayoutInfo.layout.getLineRight(lineForVertical);
    }

    public final long applyInverseTransform(long j) {
        SampleClock sampleClock = this.startPoint;
        if (sampleClock != null) {
            if (!sampleClock.isEnabled()) {
                sampleClock = null;
            }
            if (sampleClock != null) {
                SampleClock sampleClock2 = this.endPoint;
                if (sampleClock2 != null) {
                    if (!sampleClock2.isEnabled()) {
                        sampleClock2 = null;
                    }
                    if (sampleClock2 != null) {
                        return sampleClock2.resolveOffset(sampleClock, j);
                    }
                }
            }
        }
        return j;
    }
}
