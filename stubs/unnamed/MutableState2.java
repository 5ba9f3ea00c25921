// Stands in for Compose's MutableState under the name MutableState2 (the states of the compact runtime core implement it).
package unnamed;

public interface MutableState2 extends androidx.compose.runtime.MutableState {
}
