package unnamed;

/** Shows (kind 10) or hides (kind 11) what a Boolean state guards (the subtitle font import dialog). */
public final class FlagAction implements Supplier2 {
    public final MutableState state;
    public final int kind;

    public FlagAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 10);
        return kotlin.Unit.INSTANCE;
    }
}
