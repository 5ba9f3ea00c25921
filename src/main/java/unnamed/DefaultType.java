/*
 * Concrete subclass that adds no members, so it behaves exactly as BaseType does.
 */
package unnamed;

public final class DefaultType extends BaseType {
}
