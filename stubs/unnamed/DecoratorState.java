// Stands in for the state a navigation decorator keeps while it is provided: the offset it has moved by so far.
package unnamed;

public final class DecoratorState {
    public float offset;
}
