package unnamed;

import kotlin.Unit;

/**
 * The result of MainActivity's local network permission request: granted runs the action that
 * waited for it; denied drops it and raises the denied flag, which shows the permission message.
 */
public final class ComposeCallback implements Callback {
    public final MutableValueHolder pendingAction;
    public final MutableValueHolder deniedState;
    public final int id;

    public ComposeCallback(MutableValueHolder pendingAction, MutableValueHolder deniedState, int id) {
        this.pendingAction = pendingAction;
        this.deniedState = deniedState;
        this.id = id;
    }

    @Override
    public final Object invoke(Object granted) {
        Supplier2 action = (Supplier2) this.pendingAction.getValue();
        this.pendingAction.setValue(null);
        if ((Boolean) granted) {
            if (action != null) {
                action.invoke();
            }
        } else {
            this.deniedState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
