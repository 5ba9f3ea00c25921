package unnamed;

import kotlin.Unit;

/**
 * The content of UiComponents.showChart's button (a row or box content): the icon, in the tint when one is given,
 * then the trailing composable when there is one. Kind 4 is the only one UiComponents makes.
 */
public final class ChartIconContent implements TriFunction {
    public final ColorUtils tint;
    public final SuspendFunction2 trailing;
    public final MaterialIcon icon;
    public final int kind;

    public ChartIconContent(ColorUtils tint, SuspendFunction2 trailing, MaterialIcon icon, int kind) {
        this.tint = tint;
        this.trailing = trailing;
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (icon != null) {
            // Without a tint, 8 in the defaults leaves it to the current content colour.
            ComposeHelpers2.AppIcon(icon, IconSet.size(EmptyModifier.INSTANCE, ListStyleDefaults.iconSize), null,
                    tint != null ? tint.value : 0L, c, 48, tint != null ? 0 : 8);
        }
        if (trailing != null) {
            trailing.invoke(c, 0);
        }
        return Unit.INSTANCE;
    }
}
