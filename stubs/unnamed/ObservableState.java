// Stands in for Compose's State under the name ObservableState (the states of the compact runtime core implement it).
package unnamed;

public interface ObservableState extends androidx.compose.runtime.State {
}
