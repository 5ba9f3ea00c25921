// Stands in for kotlinx.serialization's ContextDescriptor under the name ContextualDescriptor: a descriptor that captured the class (target) it describes.
package unnamed;

public abstract class ContextualDescriptor implements Descriptor {
    public final Descriptor original;
    public final TargetClass target;

    protected ContextualDescriptor(Descriptor original, TargetClass target) {
        this.original = original;
        this.target = target;
    }
}
