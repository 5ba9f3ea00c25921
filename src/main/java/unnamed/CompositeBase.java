/*
 * Abstract base with no members of its own, joining the ComposableElement and AttributedElement
 * contracts.
 */
package unnamed;

public abstract class CompositeBase implements ComposableElement, AttributedElement {
}
