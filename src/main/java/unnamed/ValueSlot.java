package unnamed;

/**
 * A slot that a consumer fills with the value a provider gives it.
 */
public final class ValueSlot {
    public Object value;
}
