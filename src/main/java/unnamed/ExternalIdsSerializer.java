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
 * Serializer for ExternalIds: four optional ids (TMDB, IMDb, TVDB, Douban).
 */
public final class ExternalIdsSerializer implements GeneratedSerializer {
    public static final ExternalIdsSerializer INSTANCE = new ExternalIdsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.ExternalIds", INSTANCE, 4);
        builder.addElement("tmdbId", true);
        builder.addElement("imdbId", true);
        builder.addElement("tvdbId", true);
        builder.addElement("doubanId", true);
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String[] values = new String[4];
        int seen = 0;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index >= 0 && index < 4) {
                values[index] = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
                seen |= 1 << index;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new ExternalIds(seen, values[0], values[1], values[2], values[3]);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ExternalIds ids = (ExternalIds) value;
        String[] values = {ids.tmdbId, ids.imdbId, ids.tvdbId, ids.doubanId};
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        for (int i = 0; i < 4; i++) {
            if (composite.shouldEncodeElementDefault(descriptor, i) || values[i] != null) {
                composite.encodeNullableSerializableElement(descriptor, i, StringSerializer.INSTANCE, values[i]);
            }
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer nullable = MediaUtils.nullable(StringSerializer.INSTANCE);
        return new KSerializer[]{nullable, nullable, nullable, nullable};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
