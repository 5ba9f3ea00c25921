/*
 * Zero-argument function reference that closes a list screen by setting its open flag to false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Closes a list screen by clearing its open flag.
public final class ResetFlagAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Shared mutable flag whose false value marks the screen as closed.
     */
    public final MutableValueHolder openState;
    /**
     * Selects which close reference the instance describes; see the super call.
     */
    public final int kind;

    public ResetFlagAction(MutableValueHolder openState, int i) {
        // Kinds 2 and 3 refer to the favorites screen, all others to the continue-watching screen.
        super(0, MediaUiUtils2.class, "close", i == 2 || i == 3
                ? "AggregateFavoritesListScreen$lambda$23$close(Landroidx/compose/runtime/MutableState;)V"
                : "AggregateContinueWatchingListScreen$lambda$24$close(Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = i;
        this.openState = openState;
    }

    @Override
    public Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableValueHolder openState = this.openState;
        // Each branch does the same thing, so the flag ends up false for every kind.
        switch (i) {
            case 0:
                openState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                openState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                openState.setValue(Boolean.FALSE);
                return unit;
            default:
                openState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
