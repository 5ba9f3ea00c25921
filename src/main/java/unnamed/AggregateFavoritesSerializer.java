/*
 * Reads and writes an AggregateFavorites value as a kotlinx.serialization structure with one
 * element, kind, of type ContentKind. The static block creates the single INSTANCE and a
 * descriptor that names the element and marks it required, and every method shares that
 * descriptor. The element's serializer is not fixed here. It is taken from slot 0 of the lazy
 * array AggregateFavorites.SERIALIZERS, so deserialize, serialize and childSerializers all resolve
 * the same one. Decoding records which elements appeared in a bitmap and hands it to the
 * constructor along with the decoded kind.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

public final class AggregateFavoritesSerializer implements SerializerFactory {
    public static final AggregateFavoritesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AggregateFavoritesSerializer serializer = new AggregateFavoritesSerializer();
        INSTANCE = serializer;
        // The last argument is the element count, so exactly one addElement call must follow;
        // false marks kind as not optional.
        PluginGeneratedSerialDescriptor p = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.navigation.AggregateFavorites", serializer, 1);
        p.addElement("kind", false);
        descriptor = p;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] serializers = AggregateFavorites.SERIALIZERS;
        ContentKind kind = null;
        boolean decoding = true;
        int bitmap = 0;
        while (decoding) {
            // The decoder returns -1 when no elements remain, which ends the loop.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    // The current kind is passed as the previous value; it is still null unless
                    // the element appeared earlier in the input.
                    kind = (ContentKind) composite.decodeSerializableElement(
                        desc,
                        0,
                        (KSerializer) serializers[0].getValue(),
                        kind
                    );
                    // Bit 1 records that kind was read; if the input lacks it, the bitmap stays 0
                    // and kind stays null.
                    bitmap |= 1;
                    break;
                }
                default: {
                    TypeCasts.throwUnknownField(index);
                    return null;
                }
            }
        }
        composite.endStructure(desc);
        return new AggregateFavorites(bitmap, kind);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = AggregateFavorites.SERIALIZERS;
        return new KSerializer[]{(KSerializer) serializers[0].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AggregateFavorites value2 = (AggregateFavorites) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] serializers = AggregateFavorites.SERIALIZERS;
        // kind is written unconditionally, since the element is required.
        output.encodeSerializableElement(
            desc,
            0,
            (KSerializer) serializers[0].getValue(),
            value2.kind
        );
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
