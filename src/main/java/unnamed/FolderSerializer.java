/*
 * kotlinx.serialization serializer for a folder list entry that wraps a single "item" element.
 * deserialize walks the decoder's element indices, decodes element 0 with MediaItemSerializer and
 * records in a bitmask that it was seen, then builds a ServerItem from that mask and the item.
 * serialize writes the ServerItem's item as element 0. All three paths share the same descriptor,
 * so the element indices agree between encoding and decoding.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FolderSerializer implements SerializerFactory {
    public static final FolderSerializer INSTANCE = new FolderSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the element count of 1 declared here define the descriptor that
        // every method hands to the encoder and the decoder.
        PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.ListEntry.Folder", INSTANCE, 1);
        // false declares "item" as not optional.
        classSerialDescriptorBuilder.addElement("item", false);
        descriptor = classSerialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        MediaItem obj = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the input has no more elements.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The previous obj is passed as the old value, which the decoder may use when the
                // element appears more than once.
                obj = (MediaItem) beginStructure.decodeSerializableElement(serialDescriptor, 0, MediaItemSerializer.INSTANCE, obj);
                // Bit 0 of i records that item was present. If the input lacks it, ServerItem
                // receives mask 0 and a null item.
                i = 1;
            } else {
                // throwUnknownField is called for any index other than 0 or -1. The null return
                // follows that call.
                TypeCasts.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ServerItem(i, obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ServerItem serverItem = (ServerItem) obj;
        serverItem.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, MediaItemSerializer.INSTANCE, serverItem.item);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{MediaItemSerializer.INSTANCE};
    }
}
