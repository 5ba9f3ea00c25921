/*
 * A mutable one-slot box; its public value can be read and replaced by whoever holds it.
 */
package unnamed;

public final class ValueHolder2 {

    public Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }
}
