package unnamed;

/**
 * A sheet's Close (ComposeScreenLambda case 21, kind 2): a reference to the sheet's close, which hides
 * the sheet (visible false) and drops the value it was opened for (pending back to null).
 */
public final class SheetCloseReference extends ti2 implements Supplier2 {
    public final g11 scope;
    public final MutableValueHolder visible;
    public final PersistentValueState state;
    public final MutableValueHolder pending;
    public final int kind;

    public SheetCloseReference(g11 scope, MutableValueHolder visible, PersistentValueState state, MutableValueHolder pending, int kind) {
        super(0, visible, MutableValueHolder.class, "close", "close()V", 0);
        this.scope = scope;
        this.visible = visible;
        this.state = state;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        visible.setValue(Boolean.FALSE);
        pending.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
