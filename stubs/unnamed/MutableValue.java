// Stands in for Compose's MutableState under the name MutableValue (the states of the compact runtime core implement it); it is the MutableState MutableValueHolder names, and a State (ReadableValue).
package unnamed;

public interface MutableValue extends androidx.compose.runtime.MutableState, MutableValueHolder, ReadableValue {
}
