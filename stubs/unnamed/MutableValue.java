// Stands in for Compose's MutableState under the name MutableValue (the states of the compact runtime core implement it); it is the MutableState MutableValueHolder names, and a State (ReadableValue).
package unnamed;

public interface MutableValue extends androidx.compose.runtime.MutableState, MutableValueHolder, ReadableValue {
    // Declared here so that Kotlin callers set the value through this interface: with the State supertypes only, kotlinc calls
    // an accessor (access$setValue) that no Java interface has.
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
