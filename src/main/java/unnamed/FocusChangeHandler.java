package unnamed;

import androidx.compose.runtime.State;

/**
 * The key handler around AppUtils.InfoTile (kind 1): a key pressed inside the tile makes the
 * tile's key (textState) the one its focus registry focused last, so that focus comes back to
 * the tile; the key itself goes on.
 */
public final class FocusChangeHandler implements th2, ValueCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    /** Kind 11's focused state. */
    public final Object fourth;
    public final int kind;

    public FocusChangeHandler(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
        this.kind = kind;
    }

    /**
     * Kind 11: the home hero's retry card (ConfigScreenContent case 5): focusedState follows whether the card has
     * focus (the card's canFocus check, StateAction 15, clears it); the other three are the home screen's states
     * the card is rebuilt with.
     */
    public FocusChangeHandler(Object first, Object second, Object third, Object focusedState, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = focusedState;
        this.kind = kind;
    }

    /** Kind 2: MediaUiUtils.renderPersonCard's onFocusChanged, which runs onFocused (first) when the card gains focus. */
    public FocusChangeHandler(int kind, Object first) {
        this(first, null, null, kind);
    }

    @Override
    public Object a(Object event) {
        if (this.kind == 2) {
            if (((FocusState) event).isFocused()) {
                ((kotlin.jvm.functions.Function0) this.first).invoke();
            }
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 11) {
            ((MutableValueHolder) this.fourth).setValue(((FocusState) event).isFocused());
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind != 1) {
            throw new IllegalStateException("FocusChangeHandler kind " + this.kind);
        }
        PersistentValueState state = (PersistentValueState) this.first;
        String key = (String) ((State) this.third).getValue();
        if (key != null && !key.equals(state.getFocusedKey())) {
            state.setFocusedKey(key);
        }
        return Boolean.FALSE;
    }
}
