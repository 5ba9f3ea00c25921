/*
 * Converts LocalItem to and from kotlinx.serialization's structured form: a structure with one
 * element, "item", a MediaItem read and written by MediaItemSerializer. deserialize reads element
 * indexes until the decoder reports the end. It records in a bit mask which elements arrived and
 * hands that mask to LocalItem's deserialization constructor, which raises a missing-field error
 * when bit 0 is clear. serialize, deserialize and getDescriptor all use the one descriptor built
 * when the class loads.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for LocalItem: one required element, item, as PersonSerializer writes a person.
 */
public final class LocalItemSerializer implements SerializerFactory {
    public static final LocalItemSerializer INSTANCE = new LocalItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.exampledev.capyplayer.tv.core.model.ListEntry.Media", INSTANCE, 1);
        // false marks "item" as not optional, so input without it fails instead of taking a
        // default.
        descriptorBuilder.addElement("item", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        MediaItem item = null;
        int bits = 0;
        while (true) {
            // -1 is the decoder's end-of-structure signal; 0 is the only known element.
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                item = (MediaItem) structure.decodeSerializableElement(descriptor, 0, MediaItemSerializer.INSTANCE, item);
                // Bit 0 says "item" was seen; LocalItem checks exactly this bit.
                bits |= 1;
            } else {
                TypeCasts.throwUnknownField(index);
                return null;
            }
        }
        structure.endStructure(descriptor);
        return new LocalItem(bits, item);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{MediaItemSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeSerializableElement(descriptor, 0, MediaItemSerializer.INSTANCE, ((LocalItem) value).item);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
