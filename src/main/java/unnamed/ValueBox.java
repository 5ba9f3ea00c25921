package unnamed;

/**
 * A value handed on in a box (a local's default value, an action's argument); kind tells where
 * it was made.
 */
public final class ValueBox {
    public final Object value;
    public final int kind;

    public ValueBox(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
