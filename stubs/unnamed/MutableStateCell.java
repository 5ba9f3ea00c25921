// Stands in for Compose's MutableState under the name MutableStateCell (the states of the compact runtime core implement it).
package unnamed;

public interface MutableStateCell extends androidx.compose.runtime.MutableState {
}
