/*
 * Converts ComponentActions to and from a structure with one required string element, componentId,
 * using a descriptor built once in the static block. serialize writes element 0 between
 * beginStructure and endStructure. deserialize reads element indices until the decoder signals the
 * end, collects componentId, and records which fields were seen in a bitmask that it passes to the
 * ComponentActions constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ComponentActionsSerializer implements GeneratedSerializer {
    public static final ComponentActionsSerializer INSTANCE = new ComponentActionsSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ComponentActions actions = (ComponentActions)value;
        SerialDescriptor descriptor = ComponentActionsSerializer.descriptor;
        // The structure opened here must be closed by endStructure(descriptor) after the last element.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, actions.componentId);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ComponentActionsSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bit 1 records that componentId was read; if the element never appears, the constructor
        // receives a mask of 0 and a null id.
        int seenMask = 0;
        String componentId = null;

        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure result, so the loop stops and endStructure is
            // called only after every element has been read.
            if (index != -1) {
                if (index == 0) {
                    componentId = input.decodeStringElement(descriptor, 0);
                    seenMask = 1;
                    continue;
                }

                // Any other index is passed to TypeCasts.throwUnknownField; null is returned if that
                // call returns.
                TypeCasts.throwUnknownField(index);
                return null;
            }

            decoding = false;
        }

        input.endStructure(descriptor);
        return new ComponentActions(componentId, seenMask);
    }

    static {
        // The serial name and the single element registered here define index 0, which serialize
        // and deserialize both use; the false argument marks componentId as not optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.navigation.ComponentActions", INSTANCE, 1);
        generated.addElement("componentId", false);
        descriptor = generated;
    }
}
