/*
 * Offers one shared PositionBase instance that adds no state of its own.
 */
package unnamed;

public final class EmptyPlaceholder extends PositionBase {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
