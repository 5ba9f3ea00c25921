// Stands in for Compose's State under the name ObservableValue (the states of the compact runtime core implement it).
package unnamed;

public interface ObservableValue extends androidx.compose.runtime.State {
}
