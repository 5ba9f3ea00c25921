/*
 * Immutable set of fourteen packed colors: a container and a content color for each surface state.
 * The states are default, focused, pressed, selected, disabled, focused-selected and
 * pressed-selected. Two sets are equal when every pair matches under ColorUtils.colorsEqual.
 * hashCode and toString walk the same fourteen fields, so adding a state means changing the
 * constructor, equals, hashCode and toString together.
 */
package unnamed;

public final class SelectableSurfaceColors {
    /**
     * Colors are held as packed long values and are compared and printed through ColorUtils.
     */
    public final long containerColor;
    public final long contentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;
    public final long selectedContainerColor;
    public final long selectedContentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long focusedSelectedContainerColor;
    public final long focusedSelectedContentColor;
    public final long pressedSelectedContainerColor;
    public final long pressedSelectedContentColor;

    /**
     * All fourteen parameters are longs in field order, so swapped arguments still compile;
     * callers must follow this exact order.
     */
    public SelectableSurfaceColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor, long selectedContainerColor, long selectedContentColor, long disabledContainerColor, long disabledContentColor, long focusedSelectedContainerColor, long focusedSelectedContentColor, long pressedSelectedContainerColor, long pressedSelectedContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
        this.pressedContentColor = pressedContentColor;
        this.selectedContainerColor = selectedContainerColor;
        this.selectedContentColor = selectedContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.focusedSelectedContainerColor = focusedSelectedContainerColor;
        this.focusedSelectedContentColor = focusedSelectedContentColor;
        this.pressedSelectedContainerColor = pressedSelectedContainerColor;
        this.pressedSelectedContentColor = pressedSelectedContentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so null and any other type are unequal.
        if (obj == null || SelectableSurfaceColors.class != obj.getClass()) {
            return false;
        }
        SelectableSurfaceColors other = (SelectableSurfaceColors) obj;
        // Returns false at the first pair that differs.
        if (!ColorUtils.colorsEqual(this.containerColor, other.containerColor) || !ColorUtils.colorsEqual(this.contentColor, other.contentColor) || !ColorUtils.colorsEqual(this.focusedContainerColor, other.focusedContainerColor) || !ColorUtils.colorsEqual(this.focusedContentColor, other.focusedContentColor) || !ColorUtils.colorsEqual(this.pressedContainerColor, other.pressedContainerColor) || !ColorUtils.colorsEqual(this.pressedContentColor, other.pressedContentColor) || !ColorUtils.colorsEqual(this.selectedContainerColor, other.selectedContainerColor) || !ColorUtils.colorsEqual(this.selectedContentColor, other.selectedContentColor) || !ColorUtils.colorsEqual(this.disabledContainerColor, other.disabledContainerColor) || !ColorUtils.colorsEqual(this.disabledContentColor, other.disabledContentColor) || !ColorUtils.colorsEqual(this.focusedSelectedContainerColor, other.focusedSelectedContainerColor) || !ColorUtils.colorsEqual(this.focusedSelectedContentColor, other.focusedSelectedContentColor) || !ColorUtils.colorsEqual(this.pressedSelectedContainerColor, other.pressedSelectedContainerColor) || !ColorUtils.colorsEqual(this.pressedSelectedContentColor, other.pressedSelectedContentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorUtils.SEED;
        // Folds the fields in declaration order. containerColor's hash times 31 seeds the chain,
        // and each hashCombineLong step mixes in the next field with multiplier 31. The last
        // field's hash is added at the end, so reordering any step changes every hash value.
        return Long.hashCode(this.pressedSelectedContentColor) + JsonMapUtils.hashCombineLong(this.pressedSelectedContainerColor, JsonMapUtils.hashCombineLong(this.focusedSelectedContentColor, JsonMapUtils.hashCombineLong(this.focusedSelectedContainerColor, JsonMapUtils.hashCombineLong(this.disabledContentColor, JsonMapUtils.hashCombineLong(this.disabledContainerColor, JsonMapUtils.hashCombineLong(this.selectedContentColor, JsonMapUtils.hashCombineLong(this.selectedContainerColor, JsonMapUtils.hashCombineLong(this.pressedContentColor, JsonMapUtils.hashCombineLong(this.pressedContainerColor, JsonMapUtils.hashCombineLong(this.focusedContentColor, JsonMapUtils.hashCombineLong(this.focusedContainerColor, JsonMapUtils.hashCombineLong(this.contentColor, Long.hashCode(this.containerColor) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectableSurfaceColors(containerColor=");
        // Each appendField call writes the formatted value and then the next field's label, so
        // labels run one field ahead. The first label comes from the builder's initial text.
        FieldFormatter.appendField(this.containerColor, ", contentColor=", sb);
        FieldFormatter.appendField(this.contentColor, ", focusedContainerColor=", sb);
        FieldFormatter.appendField(this.focusedContainerColor, ", focusedContentColor=", sb);
        FieldFormatter.appendField(this.focusedContentColor, ", pressedContainerColor=", sb);
        FieldFormatter.appendField(this.pressedContainerColor, ", pressedContentColor=", sb);
        FieldFormatter.appendField(this.pressedContentColor, ", selectedContainerColor=", sb);
        FieldFormatter.appendField(this.selectedContainerColor, ", selectedContentColor=", sb);
        FieldFormatter.appendField(this.selectedContentColor, ", disabledContainerColor=", sb);
        FieldFormatter.appendField(this.disabledContainerColor, ", disabledContentColor=", sb);
        FieldFormatter.appendField(this.disabledContentColor, ", focusedSelectedContainerColor=", sb);
        FieldFormatter.appendField(this.focusedSelectedContainerColor, ", focusedSelectedContentColor=", sb);
        FieldFormatter.appendField(this.focusedSelectedContentColor, ", pressedSelectedContainerColor=", sb);
        FieldFormatter.appendField(this.pressedSelectedContainerColor, ", pressedSelectedContentColor=", sb);
        // The last field has no label after it, so it is formatted directly and the closing
        // parenthesis is appended.
        return sb.append((Object) ColorUtils.colorToString(this.pressedSelectedContentColor)).append(')').toString();
    }
}
