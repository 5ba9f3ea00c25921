package unnamed;

/**
 * Adds a setter to FlowProperty; the written value replaces the current one.
 */
public interface MutableStateFlow extends FlowProperty {
    public void setValue(Object value);
}
