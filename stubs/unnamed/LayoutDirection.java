// Stands in for Compose's LayoutDirection: the one layout direction enum; e93, LayoutDir, LayoutDirection2 and DirectionMode are its other names (LayoutDirectionKind too).
package unnamed;

public enum LayoutDirection implements e93, LayoutDir, LayoutDirection2, DirectionMode, LayoutDirectionKind {
    Ltr,
    Rtl;

    /** The served Compose value of this direction, for code that takes the real type. */
    public androidx.compose.ui.unit.LayoutDirection toCompose() {
        return this == Ltr ? androidx.compose.ui.unit.LayoutDirection.Ltr : androidx.compose.ui.unit.LayoutDirection.Rtl;
    }

    public static LayoutDirection of(androidx.compose.ui.unit.LayoutDirection direction) {
        return direction == androidx.compose.ui.unit.LayoutDirection.Rtl ? Rtl : Ltr;
    }
}
