package unnamed;

/**
 * Serializer for DanmakuBinding. sourceId is required, while animeId, bangumiId and episodeOffset
 * are optional.
 */
public final class DanmakuBindingSerializer implements SerializerFactory {
    public static final DanmakuBindingSerializer INSTANCE = new DanmakuBindingSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Element indices follow the order added here. The decode branches and the encode calls
        // use the same indices.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.example.capyplayer.tv.core.data.playback.DanmakuBinding", INSTANCE, 4);
        generatedDescriptor.addElement("sourceId", false);
        generatedDescriptor.addElement("animeId", true);
        generatedDescriptor.addElement("bangumiId", true);
        generatedDescriptor.addElement("episodeOffset", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(FormatDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        Integer num = null;
        int i2 = 0;
        String str = null;
        String str2 = null;
        // Reads elements in any order until decodeElementIndex returns -1. i2 collects one bit per
        // field seen; for example, sourceId and episodeOffset give 1|8 = 9.
        while (z) {
            int index = structure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0..3 goes to the unknown-field error.
                                SerialErrors.unknownField(index);
                                return null;
                            }
                            num = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 3, IntCodec.INSTANCE, num);
                            i2 |= 8;
                        } else {
                            str2 = (String) structure.decodeNullableSerializableElement(serialDescriptor, 2, StringCodec.INSTANCE, str2);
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
        // The presence mask goes to the constructor with the values. The argument order here
        // differs from the element order.
        return new DanmakuBinding(i2, i, num, str, str2);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringCodec stringCodec = StringCodec.INSTANCE;
        IntCodec intCodec = IntCodec.INSTANCE;
        // Entries are listed in element order, and the last two accept null.
        return new ValueSerializer[]{stringCodec, intCodec, MediaUtils.nullable(stringCodec), MediaUtils.nullable(intCodec)};
    }

    @Override
    public final void serialize(FormatEncoder encoder, Object obj) {
        DanmakuBinding value = (DanmakuBinding) obj;
        value.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        String sourceId = value.sourceId;
        Integer episodeOffset = value.episodeOffset;
        String bangumiId = value.bangumiId;
        int animeId = value.animeId;
        structure.encodeStringElement(serialDescriptor, 0, sourceId);
        // Optional fields are written only when they differ from 0 or null, unless the encoder
        // asks for defaults to be written.
        if (structure.shouldEncodeElementDefault(serialDescriptor) || animeId != 0) {
            structure.encodeIntElement(1, animeId, serialDescriptor);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor) || bangumiId != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 2, StringCodec.INSTANCE, bangumiId);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor) || episodeOffset != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 3, IntCodec.INSTANCE, episodeOffset);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
