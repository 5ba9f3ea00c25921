package unnamed;

/**
 * Adds a setter to FlowProperty; the written value replaces the current one.
 */
public interface MutableStateFlow extends FlowProperty {
    public void setValue(Object value);

    /** Sets update only while the value still equals expect (Kotlin's MutableStateFlow.compareAndSet). */
    default boolean compareAndSet(Object expect, Object update) {
        synchronized (this) {
            if (!java.util.Objects.equals(getValue(), expect)) {
                return false;
            }
            setValue(update);
            return true;
        }
    }

    /** kotlinx's StateFlowImpl.updateState(expected, new) as callers write it: a null expected state sets the value. */
    default void updateState(Object expected, Object value) {
        if (expected == null) setValue(value); else compareAndSet(expected, value);
    }
}
