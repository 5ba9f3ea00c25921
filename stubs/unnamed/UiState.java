// Stands in for Compose's MeasurePolicy under the name UiState (see dw3): the policy a layout node measures and places its children with.
package unnamed;

public interface UiState extends dw3 {
}
