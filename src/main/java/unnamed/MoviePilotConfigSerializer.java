/*
 * kotlinx.serialization serializer for a three-element config. baseUrl is a required string, and
 * authMode is required and encoded with the serializer at index 1 of the config class's lazy
 * childSerializers. username is optional and nullable. Decoding collects elements in any order,
 * marks each one seen in a bitmask and passes that mask with the values to the config constructor.
 * Encoding leaves out a null username unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

public final class MoviePilotConfigSerializer implements SerializerFactory {
    public static final MoviePilotConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MoviePilotConfigSerializer serializer = new MoviePilotConfigSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.MoviePilotConfig", serializer, 3);

        pluginGeneratedSerialDescriptor.addElement("baseUrl", false);
        pluginGeneratedSerialDescriptor.addElement("authMode", false);
        pluginGeneratedSerialDescriptor.addElement("username", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder asset) {
        SerialDescriptor desc = MoviePilotConfigSerializer.descriptor;
        CompositeDecoder decoder = asset.beginStructure(desc);
        // The array is lazy; only entry 1 is read here, and getValue() resolves the authMode
        // serializer when first needed.
        Lazy[] serializers = MoviePilotConfig.childSerializers;
        int reading = 1;
        int mask = 0;
        String baseUrl = null;
        AuthMode authMode = null;
        String username = null;

        // Bits 1, 2 and 4 mark baseUrl, authMode and username, so a payload with only baseUrl and
        // authMode yields mask 3.
        while (reading != 0) {
            int index = decoder.decodeElementIndex(desc);
            switch (index) {
                case 0:
                    baseUrl = decoder.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The value decoded so far, null on a first occurrence, is passed in as the
                    // previous value.
                    authMode = (AuthMode) decoder.decodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), authMode);
                    mask |= 2;
                    break;
                case 2:
                    // The nullable read lets an explicit null username come through instead of
                    // failing.
                    username = (String) decoder.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, username);
                    mask |= 4;
                    break;
                case -1:
                    reading = 0;
                    break;
                default:
                    TypeCasts.throwUnknownField(index);
                    return null;
            }
        }
        decoder.endStructure(desc);
        return new MoviePilotConfig(mask, baseUrl, authMode, username);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = MoviePilotConfig.childSerializers;
        // The array is created as KSerializer[], so the cast on return succeeds even though the
        // local is typed Object[].
        Object[] kSerializerArr = new KSerializer[3];
        StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer3;
        kSerializerArr[1] = serializers[1].getValue();
        // Element 2 gets a nullable wrapper so that it agrees with the nullable read and write of
        // username.
        kSerializerArr[2] = MediaUtils.nullable(stringSerializer3);
        return (KSerializer[]) kSerializerArr;
    }

    @Override
    public final void serialize(Encoder output, Object value) {
        MoviePilotConfig moviePilotConfig;
        Lazy[] serializers;
        String baseUrl;
        String username;

        moviePilotConfig = (MoviePilotConfig) value;
        moviePilotConfig.getClass();
        SerialDescriptor desc = MoviePilotConfigSerializer.descriptor;
        CompositeEncoder encoder = output.beginStructure(desc);
        serializers = MoviePilotConfig.childSerializers;
        baseUrl = moviePilotConfig.baseUrl;
        username = moviePilotConfig.username;
        encoder.encodeStringElement(desc, 0, baseUrl);
        encoder.encodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), moviePilotConfig.authMode);
        // A null username is dropped unless defaults are requested; a non-null one is always
        // written.
        if (encoder.shouldEncodeElementDefault(desc, 2) || username != null) {
            encoder.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, username);
        }
        encoder.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
