// Stands in for Compose's MutableState under the name MutableValueHolder (the states of the compact runtime core implement it); a MutableState is a State, so it is a ValueHolder (and a FlowSource, the State's other name) too.
package unnamed;

public interface MutableValueHolder extends androidx.compose.runtime.MutableState, ValueHolder, FlowSource {
}
