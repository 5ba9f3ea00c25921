package unnamed;

/** A text field's change: the text typed goes into its state. */
public final class TextSetter implements Callback {
    public final MutableCell text;
    public final int variant;

    public TextSetter(MutableCell text, int variant) {
        this.text = text;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        text.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
