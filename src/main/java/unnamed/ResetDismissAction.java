package unnamed;

import kotlin.Unit;

/**
 * The Restore default comment source confirm's Cancel (BadgePreviewContent case 1; kind 5): the confirm closes and the page's
 * item focused last takes the focus back.
 */
public final class ResetDismissAction implements Supplier2 {
    public final CoroutineScope scope;
    public final MutableValueHolder dialogVisible;
    public final PersistentValueState focus;
    public final int kind;

    public ResetDismissAction(CoroutineScope scope, MutableValueHolder dialogVisible, PersistentValueState focus, int kind) {
        this.scope = scope;
        this.dialogVisible = dialogVisible;
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.dialogVisible.setValue(Boolean.FALSE);
        UiHelpers.launchPlay(this.scope, this.focus, this.focus.focusedKey);
        return Unit.INSTANCE;
    }
}
