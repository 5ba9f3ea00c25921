/*
 * Converts MediaArtwork to and from kotlinx.serialization form as a structure of two required
 * string elements, with url at index 0 and type at index 1. One shared instance and its descriptor
 * are built when the class loads. deserialize accepts the elements in whatever order the decoder
 * reports them and records which ones arrived. serialize always writes both elements in index
 * order.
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

public final class MediaArtworkSerializer implements GeneratedSerializer {

    public static final MediaArtworkSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        MediaArtworkSerializer instance = new MediaArtworkSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.MediaArtwork", instance, 2);
        // false marks each element as not optional, so input is expected to carry both url and
        // type.
        builder.addElement("url", false);
        builder.addElement("type", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[]{string, string};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder input) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder decoder = input.beginStructure(descriptor2);
        boolean cont = true;
        String url = null;
        String type = null;
        // Bitmask of the elements read: 1 for url and 2 for type, e.g. 3 when both were present.
        int index = 0;
        while (cont) {
            int element = decoder.decodeElementIndex(descriptor2);
            // -1 is the decoder's signal that the structure has no more elements.
            if (element == -1) {
                cont = false;
            } else if (element != 0) {
                if (element == 1) {
                    type = decoder.decodeStringElement(descriptor2, 1);
                    index |= 2;
                } else {
                    // Any index other than 0 or 1 is rejected with an exception.
                    TypeCasts.throwUnknownField(element);
                    return null;
                }
            } else {
                url = decoder.decodeStringElement(descriptor2, 0);
                index |= 1;
            }
        }
        decoder.endStructure(descriptor2);
        // The mask is passed to the constructor between url and type.
        return new MediaArtwork(url, index, type);
    }

    @Override
    public final void serialize(Encoder output, Object value) {
        MediaArtwork artwork = (MediaArtwork) value;
        // Throws NullPointerException at once if value is null.
        artwork.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder encoder = output.beginStructure(descriptor2);
        encoder.encodeStringElement(descriptor2, 0, artwork.url);
        encoder.encodeStringElement(descriptor2, 1, artwork.type);
        encoder.endStructure(descriptor2);
    }
}
