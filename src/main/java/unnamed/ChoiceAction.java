package unnamed;

/**
 * One row of a choice sheet (ComposeScreenLambda case 7, kind 0): hands the row's key to onChoose
 * and hides the sheet.
 */
public final class ChoiceAction implements Supplier2 {
    public final Callback onChoose;
    public final Object key;
    public final MutableValueHolder visible;
    public final int kind;

    public ChoiceAction(Callback onChoose, Object key, MutableValueHolder visible, int kind) {
        this.onChoose = onChoose;
        this.key = key;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onChoose.invoke(key);
        visible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
