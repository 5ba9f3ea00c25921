// Stands in for merged Compose helpers under the name ModifierHelpers: focusable with its defaults, and Intrinsics.areEqual.
package unnamed;

public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** Modifier.focusable(enabled = true, interactionSource); bits 1 and 2 of defaults take the defaults. */
    public static Modifier2 focusable(androidx.compose.ui.Modifier modifier, Object interactionSource, int defaults) {
        return FocusModifiers.focusable(modifier, true, (defaults & 2) != 0 ? null : interactionSource);
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
