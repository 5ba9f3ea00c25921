package unnamed;

/**
 * Holds one default value, given when it is made.
 */
public final class DefaultHolder {
    public final Object value;

    public DefaultHolder(Object value) {
        this.value = value;
    }
}
