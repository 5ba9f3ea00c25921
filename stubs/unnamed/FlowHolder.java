// Stands in for Compose's ProvidableCompositionLocal under the name FlowHolder (implemented by SharedFlowBase); ce6 is its other name.
package unnamed;

public interface FlowHolder extends ProvidableLocal, ce6 {
}
