/*
 * Converts HomeSection to and from kotlinx.serialization formats as a six-element structure: id,
 * title, query, categories, error and viewAll. deserialize accepts elements in whatever order the
 * decoder reports them, records each one seen as a bit in a mask, and hands the mask and values to
 * the HomeSection constructor. serialize always writes id and title, and writes the other four
 * only when they differ from the defaults checked below or the format asks for defaults. The
 * descriptor from the static block fixes the element indices that both directions and
 * childSerializers share.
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
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import kotlin.Lazy;

public final class HomeSectionSerializer implements SerializerFactory {

    public static final HomeSectionSerializer INSTANCE = new HomeSectionSerializer();
    /**
     * Built in the static block after INSTANCE is assigned, because the descriptor refers back to
     * this serializer.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = HomeSection.$childSerializers;
        String id = null;
        List categories = null;
        ErrorDetails error = null;
        FetchPolicy viewAll = null;
        FetchPolicy query = null;
        String title = null;
        boolean reading = true;
        // Bit i is set when element i is read: id, title and categories alone give 1 | 2 | 8 = 11.
        // A field whose bit stays clear reaches the constructor as null.
        int mask = 0;
        while (reading) {
            int elementIndex = structure.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the decoder has no
                // more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = structure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    title = structure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    query = (FetchPolicy) structure.decodeNullableSerializableElement(serialDescriptor, 2, FetchPolicySerializer.INSTANCE, query);
                    mask |= 4;
                    break;
                case 3:
                    // Element 3's serializer comes from HomeSection's lazily created child
                    // serializers, the same entry that serialize and childSerializers use.
                    categories = (List) structure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), categories);
                    mask |= 8;
                    break;
                case 4:
                    error = (ErrorDetails) structure.decodeNullableSerializableElement(serialDescriptor, 4, ErrorDetailsSerializer.INSTANCE, error);
                    mask |= 16;
                    break;
                case 5:
                    viewAll = (FetchPolicy) structure.decodeNullableSerializableElement(serialDescriptor, 5, FetchPolicySerializer.INSTANCE, viewAll);
                    mask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 goes to throwUnknownField; the null return is
                    // reached only if that call returns.
                    TypeCasts.throwUnknownField(elementIndex);
                    return null;
            }
        }
        structure.endStructure(serialDescriptor);
        return new HomeSection(mask, id, title, query, categories, error, viewAll);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = HomeSection.$childSerializers;
        // The order must match the descriptor's element indices, and the three nullable elements
        // wrap their serializers with MediaUtils.nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, MediaUtils.nullable(FetchPolicySerializer.INSTANCE), (KSerializer) lazySerializers[3].getValue(), MediaUtils.nullable(ErrorDetailsSerializer.INSTANCE), MediaUtils.nullable(FetchPolicySerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HomeSection homeSection = (HomeSection) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = HomeSection.$childSerializers;
        structure.encodeStringElement(serialDescriptor, 0, homeSection.sectionId);
        structure.encodeStringElement(serialDescriptor, 1, homeSection.title);
        // An optional element is written when shouldEncodeElementDefault asks for defaults or when
        // its value differs from its default; for query that default is null.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || homeSection.query != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 2, FetchPolicySerializer.INSTANCE, homeSection.query);
        }
        // categories counts as default when nullSafeEquals finds it equal to EmptyList.INSTANCE.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || !MediaDetailsKt.nullSafeEquals(homeSection.categories, EmptyList.INSTANCE)) {
            structure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), homeSection.categories);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 4) || homeSection.error != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 4, ErrorDetailsSerializer.INSTANCE, homeSection.error);
        }
        // viewAll is compared with query rather than with null, so it is left out whenever it
        // matches query.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 5) || !MediaDetailsKt.nullSafeEquals(homeSection.viewAll, homeSection.query)) {
            structure.encodeNullableSerializableElement(serialDescriptor, 5, FetchPolicySerializer.INSTANCE, homeSection.viewAll);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.example.capyplayer.tv.core.model.HomeSection", INSTANCE, 6);
        builder.addElement("id", false);
        builder.addElement("title", false);
        // The boolean marks an element as optional: id and title are required, and the last four
        // may be absent from input.
        builder.addElement("query", true);
        builder.addElement("categories", true);
        builder.addElement("error", true);
        builder.addElement("viewAll", true);
        descriptor = builder;
    }
}
