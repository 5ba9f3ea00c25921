// Stands in for Compose's MutableState under the name d94 (the states of the compact runtime core implement it); it is also
// MutableValueHolder and FlowSource, the MutableState and State of other callers.
package unnamed;

public interface d94 extends androidx.compose.runtime.MutableState, MutableValueHolder, FlowSource, nd6 {
}
