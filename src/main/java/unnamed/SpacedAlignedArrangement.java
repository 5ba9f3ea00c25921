/*
 * Places children along one axis with a fixed gap, then shifts the whole group to use up any
 * leftover space according to the alignment kind. arrange clamps each position so a child never
 * runs past totalSize, or below 0 when reversed, and cuts a gap short when room runs out. One
 * shift is then added to every position. Vertical arrangement runs the same code with a
 * left-to-right direction.
 */
package unnamed;

public class SpacedAlignedArrangement implements HorizontalArrangement, ol {
    public final ArrangementAlignment alignment;
    public final float spacing;
    public final float spacingCopy;
    public final boolean reverseWhenRtl;

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (sizes.length != 0) {
            // The gap is converted from dp to pixels by the density.
            int space = density.t0(this.spacing);
            boolean reversed = this.reverseWhenRtl && layoutDirection == LayoutDirection.Rtl;
            int remaining;
            if (reversed) {
                int end = totalSize;
                int lastSpace = 0;
                for (int index = 0; index < sizes.length; index++) {
                    // In reversed mode children fill from the end toward 0. For example, totalSize
                    // 100, sizes 30 and 30 and a space of 10 give positions 70 and 30, and
                    // remaining 30.
                    outPositions[index] = Math.max(0, end - sizes[index]);
                    lastSpace = Math.min(space, outPositions[index]);
                    end = outPositions[index] - lastSpace;
                }
                remaining = end + lastSpace;
            } else {
                int position = 0;
                int lastSpace = 0;
                int index = 0;
                for (int size : sizes) {
                    // In forward mode, totalSize 100, sizes 30 and 30 and a space of 10 give
                    // positions 0 and 40; the last gap is excluded, so remaining is 100 - 70 = 30.
                    outPositions[index] = Math.min(position, totalSize - size);
                    lastSpace = Math.min(space, totalSize - outPositions[index] - size);
                    position = outPositions[index] + size + lastSpace;
                    index++;
                }
                remaining = totalSize - (position - lastSpace);
            }
            // Only leftover space causes a shift; when the children fill or overflow the size,
            // positions stay as placed.
            if (remaining > 0) {
                int kind = alignment.kind;
                float ltrBias = -1.0F;
                float startBias = 0.0F;
                LayoutDirection ltr = LayoutDirection.Ltr;
                int round;
                switch (kind) {
                    case 26:
                        // Kind 26 takes half the leftover, so 30 gives 15.
                        round = Math.round((1.0F + 0.0F) * ((remaining + 0) / 2.0F));
                        break;
                    case 27:
                        // Kind 27 gives 0 in left-to-right and the full leftover in any other
                        // direction.
                        round = Math.round((1.0F + (layoutDirection != ltr ? 1.0F : ltrBias)) * (remaining / 2.0F));
                        break;
                    default:
                        // Any other kind gives half the leftover in either direction.
                        round = Math.round((1.0F + (layoutDirection != ltr ? 0.0F * -1.0F : startBias)) * ((remaining + 0) / 2.0F));
                        break;
                }
                if (reversed) {
                    // In reversed mode the children already sit at the end, so the shift is
                    // measured back from there. For example, kind 27 in Rtl gives 30 - 30 = 0.
                    round -= remaining;
                }
                if (round != 0) {
                    int length = outPositions.length;
                    for (int index = 0; index < length; index++) {
                        outPositions[index] += round;
                    }
                }
            }
        }
    }

    public SpacedAlignedArrangement(float f, boolean z, ArrangementAlignment alignment) {
        this.spacing = f;
        this.reverseWhenRtl = z;
        this.alignment = alignment;
        this.spacingCopy = f;
    }

    @Override
    public final float getSpacing() {
        return this.spacingCopy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality ignores spacingCopy, which the constructor sets equal to spacing.
            if ((obj instanceof SpacedAlignedArrangement) && Dp.equalsDp(this.spacing, ((SpacedAlignedArrangement) obj).spacing) && this.reverseWhenRtl == ((SpacedAlignedArrangement) obj).reverseWhenRtl && this.alignment.equals(((SpacedAlignedArrangement) obj).alignment)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode() + Concat.hashCombineBoolean(Float.hashCode(this.spacing) * 31, 31, this.reverseWhenRtl);
    }

    @Override
    public final void arrangeVertically(Density density, int i, int[] iArr, int[] iArr2) {
        arrange(density, i, iArr, LayoutDirection.Ltr, iArr2);
    }

    @Override
    public final String toString() {
        // The label is prefixed with "Absolute" when RTL reversal is off.
        return (this.reverseWhenRtl ? "" : "Absolute") + "Arrangement#spacedAligned(" + Dp.toStringDp(this.spacing) + ", " + this.alignment + ")";
    }
}
