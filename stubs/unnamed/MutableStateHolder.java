// Stands in for Compose's MutableState under the name MutableStateHolder (the states of the compact runtime core implement it).
package unnamed;

public interface MutableStateHolder extends androidx.compose.runtime.MutableState {
}
