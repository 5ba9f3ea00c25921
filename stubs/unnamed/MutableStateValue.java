// Stands in for Compose's MutableState under the name MutableStateValue (the states of the compact runtime core implement it).
package unnamed;

public interface MutableStateValue extends androidx.compose.runtime.MutableState, ReadableState {
}
