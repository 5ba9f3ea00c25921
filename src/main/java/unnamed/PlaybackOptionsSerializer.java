/*
 * A kotlinx.serialization serializer for PlaybackOptions with four optional elements: a nullable
 * String, two nullable Ints and a long. The static initializer builds the singleton and one shared
 * descriptor. serialize, deserialize and childSerializers all use element indices 0 to 3 in the
 * descriptor's order, so adding or reordering an element means changing all three together with
 * the descriptor. Decoding also collects a presence bit mask, which is passed to the
 * PlaybackOptions constructor together with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlaybackOptionsSerializer implements SerializerFactory {
    public static final PlaybackOptionsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final PlaybackOptionsSerializer instance = new PlaybackOptionsSerializer();
        INSTANCE = instance;
        // The element count 4 must match the number of addElement calls. The true flag marks each
        // element optional, so input that omits any of them still decodes.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.example.capyplayer.tv.core.model.PlaybackOptions", instance, 4);
        pluginDescriptor.addElement("mediaSourceId", true);
        pluginDescriptor.addElement("audioStreamIndex", true);
        pluginDescriptor.addElement("subtitleStreamIndex", true);
        pluginDescriptor.addElement("startPositionMs", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = PlaybackOptionsSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Bit mask of the elements present in the input.
        int seenMask = 0;
        String mediaSourceId = null;
        Integer audioStreamIndex = null;
        Integer subtitleStreamIndex = null;
        // Keeps 0 if element 3 never appears, so only bit 8 of seenMask shows whether it was read.
        // For example, input with just mediaSourceId and startPositionMs gives seenMask 1 | 8 = 9.
        long startPositionMs = 0L;
        boolean reading = true;
        while (reading) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value decoded so far is passed back as the previous value for a key that
                    // appears again in the input.
                    mediaSourceId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, mediaSourceId);
                    seenMask |= 1;
                    break;
                case 1:
                    audioStreamIndex = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, audioStreamIndex);
                    seenMask |= 2;
                    break;
                case 2:
                    subtitleStreamIndex = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, subtitleStreamIndex);
                    seenMask |= 4;
                    break;
                case 3:
                    startPositionMs = beginStructure.decodeLongElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                default:
                    // Any index beyond the four declared elements is sent to throwUnknownField.
                    TypeCasts.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor);
        // Because the mask travels with the values, an element decoded as null or 0 can still be
        // told apart from one that was never present.
        return new PlaybackOptions(seenMask, mediaSourceId, audioStreamIndex, subtitleStreamIndex, startPositionMs);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: three serializers wrapped by
        // MediaUtils.nullable, then LongSerializer for startPositionMs.
        final KSerializer nullable = MediaUtils.nullable(StringSerializer.INSTANCE);
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[] { nullable, MediaUtils.nullable(intSerializer), MediaUtils.nullable(intSerializer), LongSerializer.INSTANCE };
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final PlaybackOptions playbackOptions = (PlaybackOptions)o;
        playbackOptions.getClass();
        final long startPositionMs = playbackOptions.startPositionMs;
        final Integer subtitleStreamIndex = playbackOptions.subtitleStreamIndex;
        final Integer audioStreamIndex = playbackOptions.audioStreamIndex;
        final String mediaSourceId = playbackOptions.mediaSourceId;
        final SerialDescriptor descriptor = PlaybackOptionsSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Each element is written only if the format asks for defaults or the value differs from
        // its default, which is null, or 0 for startPositionMs. For example, options holding only
        // startPositionMs 5000 write just element 3.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || mediaSourceId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, mediaSourceId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || audioStreamIndex != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, audioStreamIndex);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || subtitleStreamIndex != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, subtitleStreamIndex);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || startPositionMs != 0L) {
            beginStructure.encodeLongElement(descriptor, 3, startPositionMs);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PlaybackOptionsSerializer.descriptor;
    }
}
