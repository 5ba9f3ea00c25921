package unnamed;

/** A text field's edit into its state (kinds 12-15: the danmaku title, the skip panel's season switch, the subtitle keyword, the blocked words). */
public final class TextChangeAction implements Callback {
    public final MutableState state;
    public final int kind;

    public TextChangeAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
