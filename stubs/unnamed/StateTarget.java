// Stands in for Compose's MutableState under the name StateTarget (the states of the compact runtime core implement it).
package unnamed;

public interface StateTarget extends androidx.compose.runtime.MutableState {
}
