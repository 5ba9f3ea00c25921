// Stands in for Compose's ProvidableCompositionLocal under the name ce6 (implemented by SharedFlowBase).
package unnamed;

public interface ce6 extends ProvidableLocal {
}
