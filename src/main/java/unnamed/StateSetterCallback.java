/*
 * Callback that, when invoked, applies the owner's port change and then sets the visible state to
 * true, returning Unit. The branch value is stored, but both cases run the same two steps in the
 * same order.
 */
package unnamed;

import kotlin.Unit;

public final class StateSetterCallback implements Supplier2 {
    public final int branch;
    public final ConnectionViewModel owner;
    public final MutableValueHolder visibleState;

    public StateSetterCallback(ConnectionViewModel owner, MutableValueHolder visibleState, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke()
    {
        Unit unit = Unit.INSTANCE;
        // Any branch value, including 0, reaches identical code, so a different branch number
        // gives no different behaviour.
        switch (branch) {
            case 0:
                // The port change runs before the state is set, so anything watching visibleState
                // sees true only after the change has been applied.
                this.owner.applyPortChange();
                this.visibleState.setValue(Boolean.TRUE);
                return unit;
            default:
                this.owner.applyPortChange();
                this.visibleState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
