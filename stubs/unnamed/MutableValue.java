// Stands in for Compose's MutableState under the name MutableValue (the states of the compact runtime core implement it).
package unnamed;

public interface MutableValue extends androidx.compose.runtime.MutableState {
}
