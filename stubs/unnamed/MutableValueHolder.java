// Stands in for Compose's MutableState under the name MutableValueHolder (the states of the compact runtime core implement it); a MutableState is a State, so it is a ValueHolder (and a FlowSource and nd6, the State's other names) too.
package unnamed;

public interface MutableValueHolder extends androidx.compose.runtime.MutableState, ValueHolder, FlowSource, nd6, ReadableState {
}
