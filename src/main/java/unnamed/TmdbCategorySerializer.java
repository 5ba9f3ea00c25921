/*
 * Reads and writes TmdbCategory as a three-element kotlinx.serialization structure whose
 * descriptor is built once in the static block. deserialize loops over element indexes, records
 * the ones it saw in a bitmask and hands that mask to TmdbCategory's constructor. serialize always
 * writes category, but leaves out parameters and source while they hold their defaults, unless the
 * encoder asks for defaults. The serializers for those two elements come from
 * TmdbCategory.childSerializers.
 */
package unnamed;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The list scope of a TMDB category: element 0 is the category name (required), 1 the request
 * parameters and 2 the source; the last two are written only when they differ from their defaults.
 */
public final class TmdbCategorySerializer implements SerializerFactory {
    public static final TmdbCategorySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TmdbCategorySerializer serializer = new TmdbCategorySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.ListScope.TmdbCategory", serializer, 3);
        // The flag marks an element optional: category is required, while parameters and source
        // may be absent.
        generated.addElement("category", false);
        generated.addElement("parameters", true);
        generated.addElement("source", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder session = decoder.beginStructure(serialDescriptor);
        String category = null;
        Map parameters = null;
        CacheEntry source = null;
        // Bits 0, 1 and 2 stand for category, parameters and source. For example, input holding
        // only category and source gives seen = 1|4 = 5.
        int seen = 0;
        while (true) {
            int index = session.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE: no elements remain.
            if (index == -1) {
                break;
            } else if (index == 0) {
                category = session.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The earlier value goes back in, so a repeated element is decoded with the
                // previous one as its old value.
                parameters = (Map) session.decodeSerializableElement(serialDescriptor, 1, (KSerializer) TmdbCategory.childSerializers[1].getValue(), parameters);
                seen |= 2;
            } else if (index == 2) {
                source = (CacheEntry) session.decodeSerializableElement(serialDescriptor, 2, (KSerializer) TmdbCategory.childSerializers[2].getValue(), source);
                seen |= 4;
            } else {
                // An index outside 0..2 goes to TypeCasts.throwUnknownField.
                TypeCasts.throwUnknownField(index);
                return null;
            }
        }
        session.endStructure(serialDescriptor);
        return new TmdbCategory(seen, category, parameters, source);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the descriptor's element indexes 0, 1 and 2.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) TmdbCategory.childSerializers[1].getValue(), (KSerializer) TmdbCategory.childSerializers[2].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TmdbCategory value = (TmdbCategory) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, value.category);
        // An empty parameters map is left out unless defaults are wanted; value.parameters must
        // not be null here.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !value.parameters.isEmpty()) {
            output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) TmdbCategory.childSerializers[1].getValue(), value.parameters);
        }
        // source is checked by identity against EmptyCacheEntry.INSTANCE, so only that exact
        // instance is skipped as the default.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.extras != EmptyCacheEntry.INSTANCE) {
            output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) TmdbCategory.childSerializers[2].getValue(), value.extras);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
