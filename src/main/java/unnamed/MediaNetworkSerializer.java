/*
 * Converts a two-field media network value, made of a required name and an optional, nullable
 * logoUrl, to and from kotlinx.serialization encoders and decoders. A single descriptor, built
 * once in the static block, fixes the element indexes in both directions: index 0 is name and
 * index 1 is logoUrl.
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

public final class MediaNetworkSerializer implements SerializerFactory {
    public static final MediaNetworkSerializer INSTANCE = new MediaNetworkSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor declares exactly two elements; the true flag on logoUrl marks that
        // element as optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.MediaNetwork", INSTANCE, 2);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("logoUrl", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // i2 keeps the loop running, and i records which fields were read: bit 1 for name, bit 2
        // for logoUrl.
        int i2 = 1;
        String str = null;
        String str2 = null;
        i = 0;
        while (i2 != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that the structure has ended.
            if (decodeElementIndex == -1) {
                i2 = 0;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 raises the unknown-field error.
                    TypeCasts.throwUnknownField(decodeElementIndex);
                    return null;
                }
                // The previous value is passed back in, so a repeated logoUrl entry is decoded
                // with the earlier value available.
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Fields that were absent stay null and keep their bit clear. For example, reading only
        // name gives a mask of 1 and a null logo URL.
        return new MediaNetwork(str, i, str2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: a non-null string for name, then a nullable string for
        // logoUrl.
        return new KSerializer[]{StringSerializer.INSTANCE, MediaUtils.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MediaNetwork mediaNetwork = (MediaNetwork) obj;
        mediaNetwork.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String str = mediaNetwork.name;
        String str2 = mediaNetwork.logoUrl;
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        // A null logoUrl is written only when the format asks for default values, whereas a
        // non-null logoUrl is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
