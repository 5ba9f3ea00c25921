// Stands in for Compose's MutableState under the name MutableState (the states of the compact runtime core implement it).
package unnamed;

public interface MutableState extends androidx.compose.runtime.MutableState, d94, State {
}
