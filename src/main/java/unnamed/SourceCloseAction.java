package unnamed;

import kotlin.Unit;

/** A comment source editor's end once its save or delete is stored (BadgePreviewContent case 1): the list shows again. */
public final class SourceCloseAction implements Supplier2 {
    public final CoroutineScope scope;
    public final PersistentValueState focus;
    public final MutableValueHolder editing;
    public final MutableValueHolder error;

    public SourceCloseAction(CoroutineScope scope, PersistentValueState focus, MutableValueHolder editing, MutableValueHolder error) {
        this.scope = scope;
        this.focus = focus;
        this.editing = editing;
        this.error = error;
    }

    @Override
    public Object invoke() {
        this.editing.setValue(null);
        this.error.setValue(null);
        return Unit.INSTANCE;
    }
}
