// Stands in for Compose's MutableState under the name StateRef (the states of the compact runtime core implement it).
package unnamed;

public interface StateRef extends androidx.compose.runtime.MutableState {
}
