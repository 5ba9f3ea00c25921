package unnamed;

/**
 * A result handed to a ResultCallback: its value, or null when it holds none.
 */
public interface ResultValue {
    Object valueOrNull();

    Object currentValue();
}
