package unnamed;

import kotlin.Unit;

/**
 * The badge import section's LaunchedEffect on the selected pack, the state revision and whether
 * the import panel is open: while the panel is closed, a new selection or revision clears the
 * last import status. kind is the merged class's tag.
 */
public final class BadgeEffectUpdate implements SuspendFunction2 {
    public final BadgeImportModel scope;
    public final MutableValueHolder expanded;
    public final int kind;

    public BadgeEffectUpdate(BadgeImportModel scope, MutableValueHolder expanded, Object continuation, int kind) {
        this.scope = scope;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        if (!(Boolean) expanded.getValue()) {
            scope.badgeStatusFlow.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
