package unnamed;

/** A source panel's choice (ComposeBlock kind 14): the value chosen goes to onSelect with the list's request. */
public final class SwitchCallback implements ValueCallback {
    public final SuspendFunction2 onSelect;
    public final FetchPolicy key;
    public final int kind;

    public SwitchCallback(SuspendFunction2 onSelect, FetchPolicy key, int kind) {
        this.onSelect = onSelect;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        onSelect.invoke(key, value);
        return UnitValue.instance;
    }
}
