/*
 * Encodes and decodes WatchHistory with kotlinx.serialization as a structure of four optional,
 * nullable elements: lastWatched, playCount, completed and dateAdded. The descriptor built once in
 * the static block fixes their indices 0 to 3, and deserialize, serialize and childSerializers all
 * rely on that order. deserialize records which elements appeared in a bit mask and passes it to
 * the WatchHistory constructor with the decoded values. serialize writes an element only when it
 * is non-null or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WatchHistorySerializer implements GeneratedSerializer {
    public static final WatchHistorySerializer INSTANCE = new WatchHistorySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second argument to addElement marks each element optional, so input may leave any of
        // them out.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.capyplayer.tv.core.model.WatchHistory", INSTANCE, 4);
        generatedDescriptor.addElement("lastWatched", true);
        generatedDescriptor.addElement("playCount", true);
        generatedDescriptor.addElement("completed", true);
        generatedDescriptor.addElement("dateAdded", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WatchHistorySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit mask of the fields present in the input
        int seenFields = 0;
        // Elements missing from the input stay null.
        String lastWatched = null;
        Integer playCount = null;
        Boolean completed = null;
        String dateAdded = null;
        while (reading) {
            // Elements can arrive in any order, and -1 signals the end of the structure.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed in as the previous one, so a repeated element
                    // replaces it.
                    lastWatched = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, lastWatched);
                    // Bits 1, 2, 4 and 8 stand for elements 0 to 3; e.g. input with only playCount
                    // and completed gives 6.
                    seenFields |= 1;
                    break;
                case 1:
                    playCount = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, playCount);
                    seenFields |= 2;
                    break;
                case 2:
                    completed = (Boolean) input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, completed);
                    seenFields |= 4;
                    break;
                case 3:
                    dateAdded = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, dateAdded);
                    seenFields |= 8;
                    break;
                default:
                    // Any other index goes to throwUnknownField, and no object is built.
                    TypeCasts.throwUnknownField(index);
                    return null;
            }
        }
        // The structure is closed before the object is built.
        input.endStructure(descriptor);
        return new WatchHistory(seenFields, lastWatched, playCount, completed, dateAdded);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the element indices, and each serializer is wrapped as nullable.
        return new KSerializer[]{MediaUtils.nullable(stringSerializer), MediaUtils.nullable(IntSerializer.INSTANCE), MediaUtils.nullable(BooleanSerializer.INSTANCE), MediaUtils.nullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WatchHistory history = (WatchHistory) value;
        String dateAdded = history.dateAdded;
        Boolean completed = history.completed;
        Integer playCount = history.playCount;
        String lastWatched = history.lastWatched;
        SerialDescriptor descriptor = WatchHistorySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null element is left out unless the encoder's shouldEncodeElementDefault asks for
        // defaults, in which case the null is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || lastWatched != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, lastWatched);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || playCount != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, playCount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || completed != null) {
            output.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, completed);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || dateAdded != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, dateAdded);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
