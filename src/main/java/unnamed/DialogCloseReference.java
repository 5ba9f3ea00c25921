package unnamed;

/**
 * The settings sheets' Close (ComposeScreenLambda cases 2 and 3, kinds 1 and 3): a reference to the
 * sheet's close, which hides it by setting its visible state to false.
 */
public final class DialogCloseReference extends ti2 implements Supplier2 {
    public final MutableValueHolder visible;
    public final int kind;

    public DialogCloseReference(MutableValueHolder visible, int kind) {
        super(0, visible, MutableValueHolder.class, "close", "close()V", 0);
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        visible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
