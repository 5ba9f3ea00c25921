/*
 * Encodes and decodes TrackIndex as a three-element structure in which index is required and
 * streamIndex and language are nullable and optional. One shared instance keeps a descriptor built
 * once in the static block. deserialize loops over element indices until the decoder reports the
 * end, collecting the values and a seen mask, then builds the TrackIndex. serialize always writes
 * index and writes the two nullable fields only when they are set or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes TrackSelection.Track (TrackIndex) as index, streamIndex (nullable) and
 * language (nullable).
 */
public final class TrackSerializer implements GeneratedSerializer {
    public static final TrackSerializer INSTANCE = new TrackSerializer();
    public static final TrackSerializer instance = INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Formats read and write the serial name and element names shown here, so renaming any of
        // them changes the encoded form.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.TrackSelection.Track", INSTANCE, 3);
        d.addElement("index", false);
        // The true flag makes this element and language optional: when absent from the input, they
        // keep the null that deserialize starts them with.
        d.addElement("streamIndex", true);
        d.addElement("language", true);
        descriptor = d;
    }

    private TrackSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices 0, 1 and 2 declared in the descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder in = decoder.beginStructure(d);
        int index = 0;
        Integer streamIndex = null;
        String language = null;
        int seen = 0;
        while (true) {
            // -1 means the decoder is done. Elements may arrive in any order or be left out, so
            // each case assigns only its own variable.
            int i = in.decodeElementIndex(d);
            if (i == -1) {
                break;
            }
            switch (i) {
                case 0:
                    index = in.decodeIntElement(d, 0);
                    // Only index sets a seen bit, because it is the only required element.
                    seen |= 1;
                    break;
                case 1:
                    // The value held so far goes in as the previous value, which is null on the
                    // first read.
                    streamIndex = (Integer) in.decodeNullableSerializableElement(d, 1, IntSerializer.INSTANCE, streamIndex);
                    break;
                case 2:
                    language = (String) in.decodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, language);
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(i);
            }
        }
        in.endStructure(d);
        // Input carrying only language leaves seen at 0. The missing-field exception then fires
        // instead of building a TrackIndex with index 0.
        if ((seen & 1) != 1) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, d);
        }
        return new TrackIndex(index, streamIndex, language);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TrackIndex t = (TrackIndex) obj;
        SerialDescriptor d = descriptor;
        CompositeEncoder out = encoder.beginStructure(d);
        out.encodeIntElement(d, 0, t.index);
        // A null streamIndex is omitted unless the format encodes defaults, and a non-null one is
        // always written. Language follows the same rule.
        if (out.shouldEncodeElementDefault(d, 1) || t.streamIndex != null) {
            out.encodeNullableSerializableElement(d, 1, IntSerializer.INSTANCE, t.streamIndex);
        }
        if (out.shouldEncodeElementDefault(d, 2) || t.language != null) {
            out.encodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, t.language);
        }
        out.endStructure(d);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
