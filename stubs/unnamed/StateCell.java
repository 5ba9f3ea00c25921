// Stands in for Compose's MutableState under the name StateCell (the states of the compact runtime core implement it).
package unnamed;

public interface StateCell extends androidx.compose.runtime.MutableState {
}
