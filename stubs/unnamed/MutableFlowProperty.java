// Stands in for Compose's MutableState under the name MutableFlowProperty (the states of the compact runtime core implement it).
package unnamed;

public interface MutableFlowProperty extends androidx.compose.runtime.MutableState {
}
