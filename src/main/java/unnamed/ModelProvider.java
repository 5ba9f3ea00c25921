/*
 * Single-method contract that turns a ModelRequest into a ProvidedModel.
 */
package unnamed;

public interface ModelProvider {
    ProvidedModel provide(ModelRequest request);
}
