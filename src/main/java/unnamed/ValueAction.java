package unnamed;

/** What a click hands on to a holder; kind 8 (ComposeBlock kind 3's box) marks its toolbar shown: true. */
public final class ValueAction implements ValueCallback {
    public final MutableValueHolder holder;
    public final int kind;

    public ValueAction(MutableValueHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        holder.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
