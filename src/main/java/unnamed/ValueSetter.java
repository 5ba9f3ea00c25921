package unnamed;

/** A value field's change: the text typed goes into the value and clears the error shown under it. */
public final class ValueSetter implements Callback {
    public final MutableCell value;
    public final MutableCell error;
    public final int variant;

    public ValueSetter(MutableCell value, MutableCell error, int variant) {
        this.value = value;
        this.error = error;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object text) {
        value.setValue(text);
        error.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
