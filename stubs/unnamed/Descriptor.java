// Stands in for kotlinx.serialization's SerialDescriptor under the name Descriptor.
package unnamed;

public interface Descriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
