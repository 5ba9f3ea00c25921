package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Genre: the required name, then the optional id.
 */
public final class GenreSerializer implements GeneratedSerializer {
    public static final GenreSerializer INSTANCE = new GenreSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.Genre", INSTANCE, 2);
        builder.addElement("name", false);
        builder.addElement("id", true);
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seen = 0;
        String name = null;
        String id = null;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                name = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                id = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, id);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new Genre(name, seen, id);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Genre genre = (Genre) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, genre.name);
        if (composite.shouldEncodeElementDefault(descriptor, 1) || genre.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, genre.id);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, MediaUtils.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
