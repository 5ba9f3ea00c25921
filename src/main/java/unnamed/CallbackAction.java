package unnamed;

/** A click that hands a fixed choice to its callback; kind 21 (ComposeScreenLambda case 27's "Recommendations" header) clears the title and subtitle filter: null. */
public final class CallbackAction implements Supplier2 {
    public final int kind;
    public final Callback callback;

    public CallbackAction(int kind, Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
