package unnamed;

/**
 * The change handler of a settings form field (ApiSettingsFields): writes the typed text into the field's state.
 * The kind numbers the field (0 to 5); every kind writes its state alike.
 */
public final class FieldUpdater implements Callback {
    public final MutableValueHolder state;
    public final int kind;

    public FieldUpdater(MutableValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
