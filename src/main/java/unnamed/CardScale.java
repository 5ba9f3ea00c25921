/*
 * Value holding only a card's focused scale; the plain and pressed scales are fixed at 1.0 and
 * appear only as constants in hashCode and toString.
 */
package unnamed;

public final class CardScale {
    public final float focusedScale;

    public CardScale(float f) {
        this.focusedScale = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a CardScale.
        if (obj == null || !CardScale.class.equals(obj.getClass())) {
            return false;
        }
        CardScale cardScale = (CardScale) obj;
        return this.focusedScale == cardScale.focusedScale;
    }

    @Override
    public final int hashCode() {
        // The fixed 1.0 scale is folded in before and after focusedScale, matching the three-field
        // layout that toString prints.
        int hashCode = Float.hashCode(1.0f) * 31;
        int combined = DataClassHelpers.hashCombineFloat(this.focusedScale, hashCode, 31);
        return Float.hashCode(1.0f) + combined;
    }

    @Override
    public final String toString() {
        return "CardScale(scale=1.0, focusedScale=" + this.focusedScale + ", pressedScale=1.0)";
    }
}
