// Stands in for kotlinx.serialization's SerialDescriptorImpl, over the app's SerialKind copy (SharedHelpers) and its descriptor builder copy (ElementRegistry).
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Keeps a descriptor's name, kind, count and copied element lists; unlike kotlinx.serialization's
 * SerialDescriptorImpl, it implements no SerialDescriptor, and toString gives the serial name
 * followed by the element name list.
 */
public final class SerialDescriptorImpl {
    public final String serialName;
    public final SharedHelpers kind;
    public final int elementsCount;
    public final List typeParameters;
    public final List elementNames;
    public final List elementDescriptors;

    public SerialDescriptorImpl(String serialName, SharedHelpers kind, int elementsCount, List typeParameters, ElementRegistry builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.elementNames = List.copyOf(builder.names);
        this.elementDescriptors = List.copyOf(builder.elements);
    }

    public String getElementName(int index) {
        return (String) elementNames.get(index);
    }

    public int getElementIndex(String name) {
        int index = elementNames.indexOf(name);
        return index >= 0 ? index : -3;
    }

    public SerialDescriptor getElementDescriptor(int index) {
        return (SerialDescriptor) elementDescriptors.get(index);
    }

    @Override
    public String toString() {
        return serialName + elementNames;
    }
}
