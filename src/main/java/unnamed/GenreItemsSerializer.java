/*
 * kotlinx.serialization serializer for GenreItems with three elements: source, genre and an
 * optional, nullable libraryId. deserialize reads elements in whatever order the decoder reports
 * them and records each one seen in a bit mask, which is passed to the GenreItems constructor.
 * serialize always writes source and genre, and writes libraryId only when it is non-null or the
 * format asks for defaults. The descriptor is built once in the static block and shared by both
 * directions.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GenreItemsSerializer implements SerializerFactory {
    public static final GenreItemsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GenreItemsSerializer genreItemsSerializer = new GenreItemsSerializer();
        INSTANCE = genreItemsSerializer;
        // The order of addElement calls fixes the indices 0, 1 and 2 used when reading and
        // writing.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.ListScope.GenreItems", genreItemsSerializer, 3);
        generated.addElement("source", false);
        generated.addElement("genre", false);
        // true marks libraryId as optional, so input may omit it.
        generated.addElement("libraryId", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder session = decoder.beginStructure(serialDescriptor);
        // The lazily created serializer for source at index 0, also used by childSerializers and
        // serialize.
        LazyRef[] lazySerializers = GenreItems.childSerializers;
        boolean reading = true;
        CacheEntry cacheEntry = null;
        int i = 0;
        Genre genre = null;
        String str = null;
        while (reading) {
            // -1 is the decoder's end-of-structure marker.
            int h = session.decodeElementIndex(serialDescriptor);
            if (h == -1) {
                reading = false;
            } else if (h == 0) {
                // The previously decoded value is passed along in case the element appears again.
                cacheEntry = (CacheEntry) session.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), cacheEntry);
                // Bits 1, 2 and 4 record whether source, genre and libraryId were read. Example:
                // input with only source and genre gives a mask of 3.
                i |= 1;
            } else if (h == 1) {
                genre = (Genre) session.decodeSerializableElement(serialDescriptor, 1, GenreSerializer.INSTANCE, genre);
                i |= 2;
            } else if (h != 2) {
                // Any index other than 0 to 2 is passed to throwUnknownField.
                TypeCasts.throwUnknownField(h);
                return null;
            } else {
                str = (String) session.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
                i |= 4;
            }
        }
        session.endStructure(serialDescriptor);
        return new GenreItems(i, cacheEntry, genre, str);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices; libraryId uses the nullable string
        // serializer.
        return new KSerializer[]{(KSerializer) GenreItems.childSerializers[0].getValue(), GenreSerializer.INSTANCE, MediaUtils.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GenreItems value = (GenreItems) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        KSerializer sourceSerializer = (KSerializer) GenreItems.childSerializers[0].getValue();
        CacheEntry cacheEntry = value.source;
        String str = value.libraryId;
        output.encodeSerializableElement(serialDescriptor, 0, sourceSerializer, cacheEntry);
        output.encodeSerializableElement(serialDescriptor, 1, GenreSerializer.INSTANCE, value.genre);
        // A null libraryId is skipped unless the encoder asks for default values.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || str != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
