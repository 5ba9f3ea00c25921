/*
 * Composable content lambda that draws the close icon on an empty modifier, sized to the list
 * style's icon size; when the composer reports nothing to redo, it skips its group instead.
 */
package unnamed;

import kotlin.Unit;

/**
 * The close mark of UiComponents.showBannerMessage's row (kind 0); the row's click calls the dismiss action it
 * holds.
 */
public final class DismissIcon implements SuspendFunction2 {
    public final int kind;
    public final Supplier2 onDismiss;

    public DismissIcon(int kind, Supplier2 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Runs only when the composer allows it, given bit 0 of the changed flags and whether
        // their low two bits differ from 2.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ComposeHelpers2.AppIcon(MaterialIcon.CLOSE, IconSet.size(EmptyModifier.INSTANCE, ListStyleDefaults.iconSize), null, 0L,
                    c, 48, 8);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
