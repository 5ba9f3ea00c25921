// Stands in for Compose's Composer under the name ComposerContext, as a composable reading a composition local takes it
// (the one composer, Composer, implements it).
package unnamed;

public interface ComposerContext {
    Object consume(ProvidableLocal local);
}
