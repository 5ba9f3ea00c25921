package unnamed;

import kotlin.Unit;

/** onFocusChanged: keeps the holder at whether the node (or something inside it) has focus. kind is the merged class's tag. */
public final class FocusFlagUpdater implements ValueCallback {
    public final MutableValueHolder focused;
    public final int kind;

    public FocusFlagUpdater(MutableValueHolder focused, int kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        focused.setValue(((FocusState) focusState).hasFocus());
        return Unit.INSTANCE;
    }
}
