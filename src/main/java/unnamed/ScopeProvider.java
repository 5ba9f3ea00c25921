/*
 * Supplies the TextElement that serves as a scope.
 */
package unnamed;

public interface ScopeProvider {
    TextElement getScope();
}
