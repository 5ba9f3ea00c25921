package unnamed;

import kotlin.Unit;

/** A comment source editor's Close (BadgePreviewContent case 1): unless a save or restore runs, it leaves unsaved to the list. */
public final class SourceEditAction implements Supplier2 {
    public final CoroutineScope scope;
    public final MutableValueHolder userState;
    public final MutableValueHolder editing;
    public final MutableValueHolder error;
    public final PersistentValueState focus;

    public SourceEditAction(CoroutineScope scope, MutableValueHolder userState, MutableValueHolder editing, MutableValueHolder error,
            PersistentValueState focus) {
        this.scope = scope;
        this.userState = userState;
        this.editing = editing;
        this.error = error;
        this.focus = focus;
    }

    @Override
    public Object invoke() {
        if (this.userState.getValue() == null) {
            this.editing.setValue(null);
            this.error.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
