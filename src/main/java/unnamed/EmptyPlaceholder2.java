/*
 * Final subclass of PlaceholderBase that adds no members.
 */
package unnamed;

public final class EmptyPlaceholder2 extends PlaceholderBase {
}
