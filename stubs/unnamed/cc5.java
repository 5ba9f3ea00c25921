// Stands in for Compose's ProvidableCompositionLocal under the name cc5 (implemented by SharedFlowBase).
package unnamed;

public interface cc5 extends ProvidableLocal {
}
