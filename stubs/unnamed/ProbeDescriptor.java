// Stands in for kotlinx.serialization.json's defer { } descriptor (JsonElementSerializers.kt) under the name ProbeDescriptor: a
// SerialDescriptor that asks its supplier for the real one on first use, so the JSON element serializers can name each other.
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class ProbeDescriptor implements SerialDescriptor {
    private final Supplier2 supplier;
    private SerialDescriptor original;

    public ProbeDescriptor(Supplier2 supplier) {
        this.supplier = supplier;
    }

    /**
     * Unlike the Kotlin lazy behind the library's defer, which locks by default, this first-use
     * lookup takes no lock, so threads arriving together may each call the supplier.
     */
    private SerialDescriptor original() {
        if (original == null) {
            original = (SerialDescriptor) supplier.invoke();
        }
        return original;
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public List getAnnotations() {
        return original().getAnnotations();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
