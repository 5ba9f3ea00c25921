package unnamed;

/**
 * Holds a value and notifies about its changes; kind 0 is the observable property,
 * kind 1 is a variant without an initial value.
 */
public abstract class ObservableProperty {
    public final int kind;
    /** The current value of the property. */
    public Object value;

    public ObservableProperty() {
        kind = 1;
        // A fresh Object, so the starting value is identical to nothing passed in later.
        value = new Object();
    }

    /**
     * Sets the value of this property and passes the previous and the new value to {@link #onChanged}.
     */
    public void setAndNotify(Property property, Object oldValue, Object newValue) {
        Object previous = value;
        // value is assigned before onChanged runs, so the handler already sees newValue in the
        // field.
        value = newValue;
        onChanged(property, previous, newValue);
    }

    @Override
    public String toString() {
        // Only kind 0 prints its value. Kind 1 falls back to Object's default text.
        switch (kind) {
            case 0:
                return "ObservableProperty(value=" + value + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Constructs a new observable property with the given initial value.
     */
    public ObservableProperty(Object value) {
        kind = 0;
        this.value = value;
    }

    /**
     * Invoked after the value of this property has been changed.
     */
    public abstract void onChanged(Property property, Object oldValue, Object newValue);

    public abstract void attach(Target target);

    public abstract void start();

    public abstract void stop();

    public abstract Callback callbackFor(Target target);

    public abstract void detach(Scope scope);
}
