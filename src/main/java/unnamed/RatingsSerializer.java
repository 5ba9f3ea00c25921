/*
 * Serializes `Ratings` with kotlinx.serialization using six nullable, optional elements at indices
 * 0 to 5. `serialize` writes them in index order, and `deserialize` reads them in any order. It
 * tracks the indices it saw in a bitmask that it passes to the `Ratings` constructor. The single
 * descriptor is built once in the static block and shared by every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RatingsSerializer implements GeneratedSerializer {
    public static final RatingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RatingsSerializer $serializer = new RatingsSerializer();
        INSTANCE = $serializer;
        // The third argument declares six elements; each `addElement(..., true)` marks its element
        // as optional, so the input may omit it.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.Ratings", $serializer, 6);
        serialDesc.addElement("imdb", true);
        serialDesc.addElement("tmdb", true);
        serialDesc.addElement("rottenTomatoes", true);
        serialDesc.addElement("audienceScore", true);
        serialDesc.addElement("douban", true);
        serialDesc.addElement("votes", true);
        descriptor = serialDesc;
    }


    @Override
    public final void serialize(Encoder encoder, Object value) {
        Ratings self = (Ratings) value;
        Long votes = self.votes;
        Double douban = self.douban;
        Double audienceScore = self.audienceScore;
        Double rottenTomatoes = self.rottenTomatoes;
        Double tmdb = self.tmdb;
        Double imdb = self.imdb;
        SerialDescriptor descriptor2 = descriptor;
        // Every element write sits between `beginStructure` and `endStructure` on the same
        // `CompositeEncoder`.
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Each field is written only when the format asks for defaults or the value is present.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || imdb != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, DoubleSerializer.INSTANCE, imdb);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) || tmdb != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, DoubleSerializer.INSTANCE, tmdb);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 2) || rottenTomatoes != null) {
            output.encodeNullableSerializableElement(descriptor2, 2, DoubleSerializer.INSTANCE, rottenTomatoes);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || audienceScore != null) {
            output.encodeNullableSerializableElement(descriptor2, 3, DoubleSerializer.INSTANCE, audienceScore);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 4) || douban != null) {
            output.encodeNullableSerializableElement(descriptor2, 4, DoubleSerializer.INSTANCE, douban);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 5) || votes != null) {
            // `votes` is the only element written with `LongSerializer`; the other five use
            // `DoubleSerializer`.
            output.encodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, votes);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        // Values start as null, so any element missing from the input stays null in the built
        // `Ratings`.
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        Double douban = null;
        boolean decodingContinue = true;
        int bitMask = 0;
        Double imdb = null;
        Double tmdb = null;
        Double rottenTomatoes = null;
        Double audienceScore = null;
        Long votes = null;
        while (decodingContinue) {
            // `decodeElementIndex` returns -1 when the structure ends; any other index selects the
            // element to read next.
            int i2 = input.decodeElementIndex(descriptor2);
            switch (i2) {
                case -1:
                    decodingContinue = false;
                    break;
                case 0:
                    // The current value is passed back as the previous value, so a repeated key
                    // simply replaces it.
                    imdb = (Double) input.decodeNullableSerializableElement(descriptor2, 0, doubleSerializer, imdb);
                    // Each index sets its own bit, from 1 to 32. For example, input holding only
                    // imdb and votes yields 1 | 32 = 33.
                    bitMask |= 1;
                    break;
                case 1:
                    tmdb = (Double) input.decodeNullableSerializableElement(descriptor2, 1, doubleSerializer, tmdb);
                    bitMask |= 2;
                    break;
                case 2:
                    rottenTomatoes = (Double) input.decodeNullableSerializableElement(descriptor2, 2, doubleSerializer, rottenTomatoes);
                    bitMask |= 4;
                    break;
                case 3:
                    audienceScore = (Double) input.decodeNullableSerializableElement(descriptor2, 3, doubleSerializer, audienceScore);
                    bitMask |= 8;
                    break;
                case 4:
                    douban = (Double) input.decodeNullableSerializableElement(descriptor2, 4, doubleSerializer, douban);
                    bitMask |= 16;
                    break;
                case 5:
                    votes = (Long) input.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, votes);
                    bitMask |= 32;
                    break;
                default:
                    // An unknown index goes to TypeCasts.throwUnknownField, and null is returned only if that call
                    // returns.
                    TypeCasts.throwUnknownField(i2);
                    return null;
            }
        }
        // `endStructure` must follow the loop so the decoder consumes the closing of the structure
        // before the object is built.
        input.endStructure(descriptor2);
        return new Ratings(bitMask, imdb, tmdb, rottenTomatoes, audienceScore, douban, votes);
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The order matches the indices: five doubles, then the Long for votes, each wrapped by
        // MediaUtils.nullable.
        return new KSerializer[]{MediaUtils.nullable(doubleSerializer), MediaUtils.nullable(doubleSerializer), MediaUtils.nullable(doubleSerializer), MediaUtils.nullable(doubleSerializer), MediaUtils.nullable(doubleSerializer), MediaUtils.nullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the shared static descriptor, not a fresh copy.
        return descriptor;
    }
}
