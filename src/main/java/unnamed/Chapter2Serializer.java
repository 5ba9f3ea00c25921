package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for a chapter (Chapter2): the required start, then the optional name, marker type,
 * end and image.
 */
public final class Chapter2Serializer implements GeneratedSerializer {
    public static final Chapter2Serializer INSTANCE = new Chapter2Serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.Chapter", INSTANCE, 5);
        builder.addElement("startMs", false);
        builder.addElement("name", true);
        builder.addElement("markerType", true);
        builder.addElement("endMs", true);
        builder.addElement("imageUrl", true);
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seen = 0;
        long startMs = 0L;
        String name = null;
        String markerType = null;
        Long endMs = null;
        String imageUrl = null;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    startMs = composite.decodeLongElement(descriptor, 0);
                    break;
                case 1:
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    break;
                case 2:
                    markerType = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, markerType);
                    break;
                case 3:
                    endMs = (Long) composite.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, endMs);
                    break;
                case 4:
                    imageUrl = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, imageUrl);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        return new Chapter2(seen, startMs, name, markerType, endMs, imageUrl);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Chapter2 chapter = (Chapter2) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(descriptor, 0, chapter.startMs);
        Object[] optional = {chapter.name, chapter.markerType, chapter.endMs, chapter.imageUrl};
        for (int i = 1; i < 5; i++) {
            if (composite.shouldEncodeElementDefault(descriptor, i) || optional[i - 1] != null) {
                composite.encodeNullableSerializableElement(descriptor, i, i == 3 ? (KSerializer) LongSerializer.INSTANCE : (KSerializer) StringSerializer.INSTANCE, optional[i - 1]);
            }
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer nullable = MediaUtils.nullable(StringSerializer.INSTANCE);
        return new KSerializer[]{LongSerializer.INSTANCE, nullable, nullable, MediaUtils.nullable(LongSerializer.INSTANCE), nullable};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
