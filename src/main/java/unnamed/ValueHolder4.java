/*
 * Mutable box with one ValueWrapper field named Value, which is null until assigned.
 */
package unnamed;

public final class ValueHolder4 {

    public ValueWrapper Value;
}
