package unnamed;

/**
 * Holds the five borders a button uses across its normal, focused, pressed, disabled and
 * focused-disabled states.
 */
public final class ButtonBorders {
    public final Border border;
    public final Border disabledBorder;
    public final Border focusedBorder;
    public final Border focusedDisabledBorder;
    public final Border pressedBorder;

    /**
     * The arguments run border, focused, pressed, disabled, focused-disabled, which differs from
     * the field declaration order.
     */
    public ButtonBorders(Border border, Border border2, Border border3, Border border4, Border border5) {
        this.border = border;
        this.focusedBorder = border2;
        this.pressedBorder = border3;
        this.disabledBorder = border4;
        this.focusedDisabledBorder = border5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            // Matching requires the exact ButtonBorders class, not just any instance of a related
            // type.
            if (ButtonBorders.class == cls) {
                ButtonBorders buttonBorders = (ButtonBorders) obj;
                // focusedDisabledBorder is compared with a direct equals call, so it must not be
                // null. The other four borders go through the null-tolerant comparison.
                return MediaDetailsKt.nullSafeEquals(this.border, buttonBorders.border) && MediaDetailsKt.nullSafeEquals(this.focusedBorder, buttonBorders.focusedBorder) && MediaDetailsKt.nullSafeEquals(this.pressedBorder, buttonBorders.pressedBorder) && MediaDetailsKt.nullSafeEquals(this.disabledBorder, buttonBorders.disabledBorder) && this.focusedDisabledBorder.equals(buttonBorders.focusedDisabledBorder);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences border and focusedDisabledBorder directly, so both must be non-null to
        // hash. The middle three are folded with factor 31 in field order.
        return this.focusedDisabledBorder.hashCode() + StringBuilders2.hashCombineObject(this.disabledBorder, StringBuilders2.hashCombineObject(this.pressedBorder, StringBuilders2.hashCombineObject(this.focusedBorder, this.border.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The label reads ButtonBorder, without the trailing s of the class name.
        return "ButtonBorder(border=" + this.border + ", focusedBorder=" + this.focusedBorder + ",pressedBorder=" + this.pressedBorder + ", disabledBorder=" + this.disabledBorder + ", focusedDisabledBorder=" + this.focusedDisabledBorder + ")";
    }
}
