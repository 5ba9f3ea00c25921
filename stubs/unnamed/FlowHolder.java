// Stands in for Compose's ProvidableCompositionLocal under the name FlowHolder (implemented by SharedFlowBase).
package unnamed;

public interface FlowHolder extends ProvidableLocal {
}
