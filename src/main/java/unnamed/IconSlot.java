package unnamed;

import kotlin.Unit;

/**
 * Trailing icon slot of UiComponents.showActionButton's split row: the icon at the list item's icon
 * size, tinted with the current content colour. Kind 1 is the only one UiComponents makes.
 */
public final class IconSlot implements SuspendFunction2 {
    public final int kind;
    public final MaterialIcon icon;

    public IconSlot(int kind, MaterialIcon icon) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // 8 in the defaults leaves the tint to the current content colour.
            ComposeHelpers2.AppIcon(icon, IconSet.size(EmptyModifier.INSTANCE, ListStyleDefaults.iconSize), null, 0L, c, 48, 8);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
