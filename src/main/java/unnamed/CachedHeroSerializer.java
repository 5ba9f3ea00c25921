/*
 * Reads and writes CachedHero as a structure of two elements, excludedGenres at index 0 and items
 * at index 1. Their serializers come lazily from CachedHero.childSerializers. Serializing writes
 * both elements in index order. Deserializing accepts them in whatever order the decoder reports
 * and records which ones arrived in a bitmask that is passed to the CachedHero constructor. The
 * shared descriptor is built once in the static block and lists both elements as required.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class CachedHeroSerializer implements SerializerFactory {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as the owning serializer.
     */
    public static final CachedHeroSerializer INSTANCE = new CachedHeroSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CachedHeroSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazyValue[] childSerializers = CachedHero.childSerializers;
        boolean decoding = true;
        int seen = 0;
        List excludedGenres = null;
        List items = null;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            // decodeElementIndex returns -1 when no elements remain, which ends the loop.
            if (index == -1) {
                decoding = false;
            }
            else if (index == 0) {
                // The earlier value is passed back in, so a repeated element is decoded against
                // what was already read.
                excludedGenres = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), excludedGenres);
                // Bit 1 marks excludedGenres as present and bit 2 marks items; for example, input
                // holding only items leaves seen at 2.
                seen |= 1;
            }
            else if (index == 1) {
                items = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), items);
                seen |= 2;
            }
            else {
                // Any index other than 0, 1 or -1 is rejected here.
                TypeCasts.throwUnknownField(index);
                return null;
            }
        }

        composite.endStructure(descriptor);
        return new CachedHero(seen, excludedGenres, items);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] childSerializers = CachedHero.childSerializers;
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CachedHero hero = (CachedHero) value;
        SerialDescriptor descriptor = CachedHeroSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        LazyValue[] childSerializers = CachedHero.childSerializers;
        composite.encodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), hero.excludedGenres);
        composite.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), hero.items);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.data.discovery.HomeRepository.CachedHero", INSTANCE, 2);
        // Passing false marks the element as not optional.
        generated.addElement("excludedGenres", false);
        generated.addElement("items", false);
        descriptor = generated;
    }
}
