// Stands in for kotlin.properties.ObservableProperty: a delegated value that reports each change.
package unnamed;

public abstract class ObservedValue {
    public Object value;

    public ObservedValue(Object initialValue) {
        this.value = initialValue;
    }

    public Object getValue() {
        return value;
    }

    /** Called before a change; returning false vetoes it. */
    public boolean beforeChange(PropertyInfo property, Object oldValue, Object newValue) {
        return true;
    }

    /** Called after the value changed. */
    public void afterChange(PropertyInfo property, Object oldValue, Object newValue) {
    }

    public void setValue(PropertyInfo property, Object thisRef, Object newValue) {
        Object oldValue = value;
        if (!beforeChange(property, oldValue, newValue)) {
            return;
        }
        value = newValue;
        afterChange(property, oldValue, newValue);
    }

    @Override
    public String toString() {
        return "ObservableProperty(value=" + value + ')';
    }
}
