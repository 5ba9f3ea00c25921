/*
 * Value holder for six ik2 values, one per surface state named by each field. equals requires
 * exactly this class and compares each pair with MediaDetailsKt.nullSafeEquals in field order,
 * returning at the first mismatch. hashCode folds the six hashes with a multiply-by-31 chain, and
 * toString lists them in declaration order.
 */
package unnamed;

public final class SelectableSurfaceGlow {
    public final ik2 glow;
    public final ik2 focusedGlow;
    public final ik2 pressedGlow;
    public final ik2 selectedGlow;
    public final ik2 focusedSelectedGlow;
    public final ik2 pressedSelectedGlow;

    public SelectableSurfaceGlow(ik2 glow, ik2 focusedGlow, ik2 pressedGlow,
                                  ik2 selectedGlow, ik2 focusedSelectedGlow,
                                  ik2 pressedSelectedGlow) {
        this.glow = glow;
        this.focusedGlow = focusedGlow;
        this.pressedGlow = pressedGlow;
        this.selectedGlow = selectedGlow;
        this.focusedSelectedGlow = focusedSelectedGlow;
        this.pressedSelectedGlow = pressedSelectedGlow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The getClass comparison, unlike instanceof, matches only objects of exactly this class.
        if (other == null || SelectableSurfaceGlow.class != other.getClass()) return false;
        SelectableSurfaceGlow that = (SelectableSurfaceGlow) other;
        if (!MediaDetailsKt.nullSafeEquals(this.glow, that.glow)) return false;
        if (!MediaDetailsKt.nullSafeEquals(this.focusedGlow, that.focusedGlow)) return false;
        if (!MediaDetailsKt.nullSafeEquals(this.pressedGlow, that.pressedGlow)) return false;
        if (!MediaDetailsKt.nullSafeEquals(this.selectedGlow, that.selectedGlow)) return false;
        if (!MediaDetailsKt.nullSafeEquals(this.focusedSelectedGlow, that.focusedSelectedGlow)) return false;
        return MediaDetailsKt.nullSafeEquals(this.pressedSelectedGlow, that.pressedSelectedGlow);
    }

    @Override
    public final int hashCode() {
        // Example with two fields: hashes 1 and 2 give 31 * 1 + 2 = 33. Each further field
        // multiplies the running total by 31 before adding its own hash.
        int result = glow.hashCode();
        result = 31 * result + focusedGlow.hashCode();
        result = 31 * result + pressedGlow.hashCode();
        result = 31 * result + selectedGlow.hashCode();
        result = 31 * result + focusedSelectedGlow.hashCode();
        result = 31 * result + pressedSelectedGlow.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SelectableSurfaceGlow(glow=" + glow + ", focusedGlow=" + focusedGlow
                + ",pressedGlow=" + pressedGlow + ", selectedGlow=" + selectedGlow
                + ",focusedSelectedGlow=" + focusedSelectedGlow
                + ", pressedSelectedGlow=" + pressedSelectedGlow + ")";
    }
}
