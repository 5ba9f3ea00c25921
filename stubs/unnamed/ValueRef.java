// Stands in for Compose UI's Ref: a mutable holder of one value.
package unnamed;

public final class ValueRef {
    public Object value;
}
