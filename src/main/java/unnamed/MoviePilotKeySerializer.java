/*
 * Reads and writes MoviePilotKey as a structure of three elements: the required strings source and
 * id and an optional nullable Integer season. Deserialize loops over the element indices the
 * decoder returns, fills local variables and a presence bitmap, then passes the bitmap and the
 * values to the constructor. Serialize always writes both strings. It writes season only when the
 * format asks for defaults or the value is non-null.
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

public final class MoviePilotKeySerializer implements SerializerFactory {
    public static final MoviePilotKeySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MoviePilotKeySerializer serializer = new MoviePilotKeySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor p = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.MoviePilotKey", serializer, 3);
        p.addElement("source", false);
        p.addElement("id", false);
        // true marks season optional, so the input may leave it out.
        p.addElement("season", true);
        descriptor = p;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean decoding = true;
        String source = null;
        String id = null;
        Integer season = null;
        // Bits 1, 2 and 4 mark source, id and season as seen; input holding only source and id
        // gives 3, with season left null.
        int bitmap = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    source = composite.decodeStringElement(desc, 0);
                    bitmap |= 1;
                    break;
                }
                case 1: {
                    id = composite.decodeStringElement(desc, 1);
                    bitmap |= 2;
                    break;
                }
                case 2: {
                    // The nullable variant accepts an explicit null; the prior season is passed as
                    // the previous value.
                    season = (Integer) composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, season);
                    bitmap |= 4;
                    break;
                }
                default: {
                    // Any index beyond 2 is reported as an unknown field.
                    TypeCasts.throwUnknownField(index);
                    return null;
                }
            }
        }
        composite.endStructure(desc);
        // The constructor takes bitmap, season, source, id, which is a different order from the
        // elements.
        return new MoviePilotKey(bitmap, season, source, id);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MoviePilotKey value2 = (MoviePilotKey) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Integer season = value2.season;
        output.encodeStringElement(desc, 0, value2.source);
        output.encodeStringElement(desc, 1, value2.id);
        // the optional season is written when defaults are encoded or when it is set
        if (output.shouldEncodeElementDefault(desc, 2) || season != null) {
            // When defaults are encoded and season is null, an explicit null is written.
            output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, season);
        }
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
