// Stands in for kotlinx.serialization's SerialDescriptorForNullable under the name NullableDescriptor: the nullable form of original.
package unnamed;

public abstract class NullableDescriptor implements Descriptor {
    public final Descriptor original;

    protected NullableDescriptor(Descriptor original) {
        this.original = original;
    }
}
