package unnamed;

import kotlin.Unit;

/** The comment sources page's Close (BadgePreviewContent case 1; kind 1): the page's busy state is dropped, then it leaves (onAction). */
public final class AddSourceAction implements Supplier2 {
    public final Supplier2 onAction;
    public final MutableValueHolder userState;
    public final int kind;

    public AddSourceAction(Supplier2 onAction, MutableValueHolder userState, int kind) {
        this.onAction = onAction;
        this.userState = userState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.userState.setValue(null);
        this.onAction.invoke();
        return Unit.INSTANCE;
    }
}
