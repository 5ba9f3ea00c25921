// Stands in for Compose's size modifiers (size, height, defaultMinSize) under the merged helper name ModifierFamily; see IconSet.
package unnamed;

public final class ModifierFamily {
    private ModifierFamily() {
    }

    public static Modifier2 withSize(androidx.compose.ui.Modifier modifier, float width) {
        return IconSet.width(modifier, width);
    }

    public static Modifier2 withHeight(androidx.compose.ui.Modifier modifier, float height) {
        return IconSet.height(modifier, height);
    }

    /** defaultMinSize(minWidth, minHeight); bit 1 of mask leaves minHeight unset. */
    public static Modifier2 withDefaultMinSize(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight, int mask) {
        return IconSet.defaultMinSize(modifier, minWidth, minHeight, mask & 2);
    }
}
