// Stands in for Compose's MutableState under the name MutableValueState (the states of the compact runtime core implement it).
package unnamed;

public interface MutableValueState extends androidx.compose.runtime.MutableState {
}
