package unnamed;

import android.view.KeyEvent;

/**
 * The comment sources page's keys (BadgePreviewContent case 1): Back while a source's editor is open closes it unsaved
 * (the list shows again); else, where the page handles Back itself (handlesBack), it leaves through onAction. Other
 * keys go on.
 */
public final class SourceKeyAction implements Callback {
    public final boolean handlesBack;
    public final Supplier2 onAction;
    public final MutableValueHolder userState;
    public final MutableValueHolder editing;
    public final CoroutineScope scope;
    public final MutableValueHolder error;
    public final PersistentValueState focus;

    public SourceKeyAction(boolean handlesBack, Supplier2 onAction, MutableValueHolder userState, MutableValueHolder editing,
            CoroutineScope scope, MutableValueHolder error, PersistentValueState focus) {
        this.handlesBack = handlesBack;
        this.onAction = onAction;
        this.userState = userState;
        this.editing = editing;
        this.scope = scope;
        this.error = error;
        this.focus = focus;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
        if (key.getKeyCode() != KeyEvent.KEYCODE_BACK || key.getAction() != KeyEvent.ACTION_UP) {
            return Boolean.FALSE;
        }
        if (this.editing.getValue() != null) {
            this.editing.setValue(null);
            this.error.setValue(null);
            return Boolean.TRUE;
        }
        if (this.handlesBack) {
            this.onAction.invoke();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
