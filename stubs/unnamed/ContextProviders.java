// Stands in for Compose's ProvidableCompositionLocal under the name ContextProviders (implemented by SharedFlowBase).
package unnamed;

public interface ContextProviders extends ProvidableLocal {
}
