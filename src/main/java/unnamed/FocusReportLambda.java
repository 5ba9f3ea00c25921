package unnamed;

import kotlin.Unit;

/** A player control's focus callback (PlayerUiKt.labeledClickable): when the control gains focus, its key goes to onFocusKey. */
public final class FocusReportLambda implements th2 {
    public final th2 onFocusKey;
    public final String key;

    public FocusReportLambda(th2 onFocusKey, String key) {
        this.onFocusKey = onFocusKey;
        this.key = key;
    }

    @Override
    public Object a(Object focusState) {
        if (((FocusState) focusState).isFocused() && onFocusKey != null) {
            onFocusKey.a(key);
        }
        return Unit.INSTANCE;
    }
}
