/*
 * Serializes an Episode as a structure with a single element, item, which MediaItemSerializer
 * encodes. deserialize reads elements until the decoder reports the end and records in a bit mask
 * which ones were seen. It then passes the mask and the item to the Episode constructor. serialize
 * writes the item as element 0. The shared instance and the descriptor are built once in the
 * static initializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EpisodeSerializer implements SerializerFactory {
    public static final EpisodeSerializer INSTANCE;
    
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        MediaItem item = null;
        // Bit 0 marks that item was read; a stream without item reaches the constructor with mask
        // 0 and a null item.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    // The earlier value is passed in, so a repeated item element is decoded with
                    // the previous one as its old value.
                    Object decoded = composite.decodeSerializableElement(desc, 0, MediaItemSerializer.INSTANCE, item);
                    seenMask |= 1;
                    item = (MediaItem) decoded;
                } else {
                    // The descriptor declares only index 0, so any other index is handed to
                    // throwUnknownField before the structure is closed.
                    TypeCasts.throwUnknownField(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }

        composite.endStructure(desc);
        return new Episode(seenMask, item);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{MediaItemSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        Episode episode = (Episode) object;
        episode.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, MediaItemSerializer.INSTANCE, episode.item);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        EpisodeSerializer serializer = new EpisodeSerializer();
        INSTANCE = serializer;
        // The element count 1 must match the single addElement call below. addElement's false
        // marks item as not optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.Episode", serializer, 1);
        generated.addElement("item", false);
        descriptor = (SerialDescriptor) generated;
    }
}
