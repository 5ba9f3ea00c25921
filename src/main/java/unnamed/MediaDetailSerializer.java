/*
 * Encodes and decodes a structure with one required element, item, whose serializer is jz3.a;
 * decoding yields a yx3 and encoding writes that yx3's field a. The static block makes the single
 * instance and the descriptor, which refers back to that instance. deserialize reads element
 * indexes until -1 and only then builds the result.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MediaDetailSerializer implements GeneratedSerializer {
    public static final MediaDetailSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        MediaDetailSerializer mediaDetailSerializer = new MediaDetailSerializer();
        instance = mediaDetailSerializer;
        PluginGeneratedSerialDescriptor p55Var = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.MediaDetail", mediaDetailSerializer, 1);
        p55Var.addElement("item", false);
        descriptor = p55Var;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor d16Var = descriptor;
        CompositeDecoder ut0Var = decoder.beginStructure(d16Var);
        int reading = 1;
        // seen becomes 1 once item is read and goes into yx3 with the value, so an absent item
        // shows as seen 0 with a null mediaItem.
        int seen = 0;
        MediaItem mediaItem = null;
        while (reading != 0) {
            int h = ut0Var.decodeElementIndex(d16Var);
            if (h == -1) {
                reading = 0;
            } else {
                if (h == 0) {
                    // The current mediaItem is passed as the previous value, so a repeated index 0
                    // decodes with the earlier one at hand.
                    mediaItem = (MediaItem) ut0Var.decodeSerializableElement(d16Var, 0, jz3.a, mediaItem);
                    seen = 1;
                } else {
                    // Any index other than 0 or -1 goes to ud4.j, and the method returns null
                    // without reaching endStructure.
                    ud4.j(h);
                    return null;
                }
            }
        }
        ut0Var.endStructure(d16Var);
        return new yx3(seen, mediaItem);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{jz3.a};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        yx3 detail = (yx3) obj;
        SerialDescriptor d16Var = descriptor;
        CompositeEncoder vt0Var = encoder.beginStructure(d16Var);
        vt0Var.encodeSerializableElement(d16Var, 0, jz3.a, detail.a);
        vt0Var.endStructure(d16Var);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
