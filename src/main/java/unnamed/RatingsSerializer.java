package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for Ratings with six nullable fields at indices 0 to 5.
 */
public final class RatingsSerializer implements GeneratedSerializer {
    public static final RatingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RatingsSerializer $serializer = new RatingsSerializer();
        INSTANCE = $serializer;
        // Indices follow the order of the l calls below. The encoder, the decoder and c() all rely
        // on the same index per field, so they must be reordered together.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.Ratings", $serializer, 6);
        // All six elements are added with the flag set, which matches the nullable serializers in
        // c().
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
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Each field is written only when the format asks for defaults or the value is present.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || imdb != null) {
            output.z(descriptor2, 0, nr1.a, imdb);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) || tmdb != null) {
            output.z(descriptor2, 1, nr1.a, tmdb);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 2) || rottenTomatoes != null) {
            output.z(descriptor2, 2, nr1.a, rottenTomatoes);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || audienceScore != null) {
            output.z(descriptor2, 3, nr1.a, audienceScore);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 4) || douban != null) {
            output.z(descriptor2, 4, nr1.a, douban);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 5) || votes != null) {
            output.z(descriptor2, 5, pr3.a, votes);
        }
        // This ends the structure and must come after every field write.
        output.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        nr1 doubleSerializer = nr1.a;
        Double douban = null;
        boolean decodingContinue = true;
        // Bit n is set when field n was read. For example, imdb and votes give 1 | 32 = 33. The
        // mask is passed to Ratings along with the values.
        int bitMask = 0;
        Double imdb = null;
        Double tmdb = null;
        Double rottenTomatoes = null;
        Double audienceScore = null;
        Long votes = null;
        while (decodingContinue) {
            int i2 = input.decodeElementIndex(descriptor2);
            switch (i2) {
                // -1 from h means there are no more fields.
                case -1:
                    decodingContinue = false;
                    break;
                case 0:
                    // The current value is passed in as the old value, so a repeated index takes
                    // the later read.
                    imdb = (Double) input.x(descriptor2, 0, doubleSerializer, imdb);
                    bitMask |= 1;
                    break;
                case 1:
                    tmdb = (Double) input.x(descriptor2, 1, doubleSerializer, tmdb);
                    bitMask |= 2;
                    break;
                case 2:
                    rottenTomatoes = (Double) input.x(descriptor2, 2, doubleSerializer, rottenTomatoes);
                    bitMask |= 4;
                    break;
                case 3:
                    audienceScore = (Double) input.x(descriptor2, 3, doubleSerializer, audienceScore);
                    bitMask |= 8;
                    break;
                case 4:
                    douban = (Double) input.x(descriptor2, 4, doubleSerializer, douban);
                    bitMask |= 16;
                    break;
                case 5:
                    votes = (Long) input.x(descriptor2, 5, pr3.a, votes);
                    bitMask |= 32;
                    break;
                default:
                    // An unknown index goes to ud4.j, and null is returned only if that call
                    // returns.
                    ud4.j(i2);
                    return null;
            }
        }
        input.endStructure(descriptor2);
        return new Ratings(bitMask, imdb, tmdb, rottenTomatoes, audienceScore, douban, votes);
    }

    @Override
    public final KSerializer[] childSerializers() {
        nr1 doubleSerializer = nr1.a;
        // The order matches the indices: five doubles, then the Long for votes, each wrapped by
        // kv3.c0.
        return new KSerializer[]{MediaUtils.nullable(doubleSerializer), MediaUtils.nullable(doubleSerializer), MediaUtils.nullable(doubleSerializer), MediaUtils.nullable(doubleSerializer), MediaUtils.nullable(doubleSerializer), MediaUtils.nullable(pr3.a)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
