/*
 * kotlinx.serialization serializer for DanmakuBinding with four elements: a required sourceId
 * string, an int animeId, a nullable bangumiId string and a nullable episodeOffset int, the last
 * three optional. deserialize reads elements in whatever order the decoder reports them and
 * records each index it sees as a bit in a mask, which it passes to the DanmakuBinding
 * constructor. serialize always writes sourceId and writes the others only when they differ from
 * their defaults or the format asks for defaults. childSerializers lists the element serializers
 * in the same index order as the descriptor.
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

public final class DanmakuBindingSerializer implements SerializerFactory {
    public static final DanmakuBindingSerializer INSTANCE = new DanmakuBindingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 4 and the order of the addElement calls fix the indices 0 to 3 that
        // deserialize, serialize and childSerializers all use; reordering one without the others
        // mismatches fields.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.capyplayer.tv.core.data.playback.DanmakuBinding", INSTANCE, 4);
        // false marks sourceId as required; the other three are optional and may be absent from
        // input.
        generatedDescriptor.addElement("sourceId", false);
        generatedDescriptor.addElement("animeId", true);
        generatedDescriptor.addElement("bangumiId", true);
        generatedDescriptor.addElement("episodeOffset", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        // The loop runs until the decoder reports index -1 for the end of the structure.
        boolean z = true;
        // i holds animeId and starts at 0; i2 collects one bit per decoded element: 1, 2, 4 and 8
        // for indices 0 to 3.
        int i = 0;
        Integer num = null;
        int i2 = 0;
        String str = null;
        String str2 = null;
        // Example: input with only sourceId and episodeOffset gives i2 = 1 | 8 = 9, and the
        // constructor receives i still 0 and str2 still null.
        while (z) {
            int index = structure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0 to 3 is passed to throwUnknownField.
                                TypeCasts.throwUnknownField(index);
                                return null;
                            }
                            // The previous value is passed in, so a repeated element is decoded
                            // over the earlier one.
                            num = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num);
                            i2 |= 8;
                        } else {
                            str2 = (String) structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                            i2 |= 4;
                        }
                    } else {
                        i = structure.decodeIntElement(serialDescriptor, 1);
                        i2 |= 2;
                    }
                } else {
                    str = structure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                }
            } else {
                z = false;
            }
        }
        structure.endStructure(serialDescriptor);
        // The constructor's argument order differs from index order: mask, animeId, episodeOffset,
        // sourceId, bangumiId.
        return new DanmakuBinding(i2, i, num, str, str2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        IntSerializer intCodec = IntSerializer.INSTANCE;
        return new KSerializer[]{stringCodec, intCodec, MediaUtils.nullable(stringCodec), MediaUtils.nullable(intCodec)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DanmakuBinding value = (DanmakuBinding) obj;
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        String sourceId = value.sourceId;
        Integer episodeOffset = value.episodeOffset;
        String bangumiId = value.bangumiId;
        int animeId = value.animeId;
        structure.encodeStringElement(serialDescriptor, 0, sourceId);
        // 0 is treated as animeId's default, so it is written only when non-zero or when the
        // format encodes defaults.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || animeId != 0) {
            structure.encodeIntElement(serialDescriptor, 1, animeId);
        }
        // For the two nullable elements, null is the default, so they are written only when they
        // are non-null or when defaults are encoded.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || bangumiId != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, bangumiId);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || episodeOffset != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, episodeOffset);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
