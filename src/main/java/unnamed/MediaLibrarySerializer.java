/*
 * Serializer for MediaLibrary with seven elements: resourceId, id, name and type are required,
 * while key, locationId and coverUrl are optional. deserialize reads elements in whatever order
 * the decoder reports, records each index it sees as a bit in a mask, and passes the mask to the
 * MediaLibrary constructor. serialize always writes the four required elements and writes each
 * optional one only when it is non-null or the format asks for defaults. resourceId travels
 * wrapped in an Id through IdSerializer, and the other elements travel as strings.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class MediaLibrarySerializer implements SerializerFactory {
    public static final MediaLibrarySerializer INSTANCE = new MediaLibrarySerializer();

    /**
     * Built once in the static block. The order of elements there fixes the indices that both
     * directions use.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.MediaLibrary", INSTANCE, 7);
        serialDescriptor.addElement("resourceId", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("type", false);
        // The true flag marks key, locationId and coverUrl as optional elements.
        serialDescriptor.addElement("key", true);
        serialDescriptor.addElement("locationId", true);
        serialDescriptor.addElement("coverUrl", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MediaLibrarySerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String resourceId = null, id = null, name = null, type = null, key = null, locationId = null, coverUrl = null;
        // Bit i is set when element i is read. For example, reading only resourceId, id, name and
        // type gives 1|2|4|8 = 15, with the optional bits left clear.
        int bitMask = 0;
        boolean canRead = true;
        while (canRead) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // -1 means the decoder has no more elements.
                case -1:
                    canRead = false;
                    break;
                case 0: {
                    // A previously read resourceId is wrapped as the old value, and the decoded Id
                    // is unwrapped back to its string; a null Id gives null.
                    Id decodedId = (Id) beginStructure.decodeSerializableElement(descriptor, 0, IdSerializer.INSTANCE, resourceId != null ? new Id(resourceId) : null);
                    resourceId = decodedId != null ? decodedId.value : null;
                    bitMask |= 1;
                    break;
                }
                case 1:
                    id = beginStructure.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    name = beginStructure.decodeStringElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    type = beginStructure.decodeStringElement(descriptor, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    key = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, key);
                    bitMask |= 16;
                    break;
                case 5:
                    locationId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, locationId);
                    bitMask |= 32;
                    break;
                case 6:
                    coverUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, coverUrl);
                    bitMask |= 64;
                    break;
                default:
                    // An index outside 0 to 6 goes to throwUnknownField, and the method returns
                    // null after that call.
                    TypeCasts.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor);
        return new MediaLibrary(bitMask, resourceId, id, name, type, key, locationId, coverUrl);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor's element indices, and the three optional elements use
        // nullable string serializers.
        return new KSerializer[]{IdSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, MediaUtils.nullable(stringSerializer), MediaUtils.nullable(stringSerializer), MediaUtils.nullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MediaLibrary value = (MediaLibrary) obj;
        // Calling getClass makes a null value fail here with NullPointerException.
        value.getClass();
        SerialDescriptor descriptor = MediaLibrarySerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        String resourceId = value.resourceId;
        String coverUrl = value.coverUrl;
        String locationId = value.locationId;
        String key = value.key;
        beginStructure.encodeSerializableElement(descriptor, 0, IdSerializer.INSTANCE, new Id(resourceId));
        beginStructure.encodeStringElement(descriptor, 1, value.id);
        beginStructure.encodeStringElement(descriptor, 2, value.name);
        beginStructure.encodeStringElement(descriptor, 3, value.type);
        // Each optional element is written when it is non-null or when the format requests
        // defaults; in the latter case a null is written as null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || key != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, key);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || locationId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, locationId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || coverUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, coverUrl);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
