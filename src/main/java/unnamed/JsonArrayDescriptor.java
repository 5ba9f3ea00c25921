/*
 * Serial descriptor for a JSON array as a list of JSON elements: name, kind and flags are fixed
 * here, while element index and descriptor lookups go to a list descriptor built over the
 * JsonElement descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.json.JsonElementSerializer;

import java.util.List;

public final class JsonArrayDescriptor implements SerialDescriptor {

    public static final JsonArrayDescriptor DEFAULT = new JsonArrayDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    public final ArrayListClassDesc delegate;

    public JsonArrayDescriptor() {
        this.delegate = new ArrayListClassDesc(JsonElementSerializer.INSTANCE.getDescriptor());
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        // A list descriptor has one element slot, the item type, whatever the array length.
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        // Elements are named by position, so index 3 gives "3".
        return String.valueOf(index);
    }

    @Override
    public final List getAnnotations() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int index) {
        // The delegate's list is dropped; only an exception it raises for the index carries over.
        this.delegate.getElementAnnotations(index);
        return EmptyLists.EMPTY;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        // As above, the delegate call only matters for an exception it raises; every element is
        // reported as required.
        this.delegate.isElementOptional(index);
        return false;
    }
}
