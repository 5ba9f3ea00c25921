// Stands in for Compose's MutableState under the name d94 (the states of the compact runtime core implement it); it is also
// MutableValueHolder and FlowSource, the MutableState and State of other callers.
package unnamed;

public interface d94 extends androidx.compose.runtime.MutableState, FlowProperty, MutableValueHolder, FlowSource, nd6 {
    // Declared here so that Kotlin callers set the value through this interface: with the State supertypes only, kotlinc calls
    // an accessor (access$setValue) that no Java interface has.
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
