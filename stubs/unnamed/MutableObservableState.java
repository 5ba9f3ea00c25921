// Stands in for Compose's MutableState under the name MutableObservableState (the states of the compact runtime core implement it).
package unnamed;

public interface MutableObservableState extends androidx.compose.runtime.MutableState, ObservableState {
}
