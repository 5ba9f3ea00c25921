package unnamed;

/** Puts what it is told into its state (ComposeLambda kinds 2 and 3: a chip's dialog opened, the server icon's drawable). */
public final class DialogStateSetter implements Callback1 {
    public final MutableValueHolder state;
    public final int kind;

    public DialogStateSetter(MutableValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
