// Stands in for Compose's State under the name StateValue (the states of the compact runtime core implement it).
package unnamed;

public interface StateValue extends androidx.compose.runtime.State {
}
