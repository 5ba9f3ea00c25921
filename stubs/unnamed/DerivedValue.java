// Stands in for Compose's State under the name DerivedValue (the states of the compact runtime core implement it).
package unnamed;

public interface DerivedValue extends androidx.compose.runtime.State {
}
