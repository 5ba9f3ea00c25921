// Stands in for Compose's ProvidableCompositionLocal under the name LocalKey (implemented by SharedFlowBase).
package unnamed;

public interface LocalKey extends ProvidableLocal {
}
