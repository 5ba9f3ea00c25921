// Stands in for Compose's State under the name ReadableValue (the states of the compact runtime core implement it).
package unnamed;

public interface ReadableValue extends androidx.compose.runtime.State {
}
