/*
 * Encodes and decodes BadgePackRecord values with kotlinx.serialization as a structure of four
 * elements: url, raw_json, parser_version and options. The static block builds one descriptor, and
 * deserialize, serialize and getDescriptor all share it. Element indices 0 to 3 in that descriptor
 * must match the index branches in both methods and the slots in childSerializers. Decoding
 * records each element it sees in a bitmask and passes that mask to the BadgePackRecord
 * constructor along with the values.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;
import kotlin.Lazy;

public final class BadgePackRecordSerializer implements SerializerFactory {
    public static final BadgePackRecordSerializer INSTANCE;

    /**
     * The static block builds this before it publishes INSTANCE, and the order of its elements
     * fixes every index used below.
     */
    private static final SerialDescriptor descriptor;

    static {
        //It's creating instance.
        BadgePackRecordSerializer instance = new BadgePackRecordSerializer();

        // The serializer itself goes in as the generated-serializer argument. The element count of
        // 4 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.BadgePackRecord", instance, 4);

        // The second addElement argument marks an element as optional. url and raw_json are
        // required, while parser_version and options may be missing from the input.
        pluginSerialDescriptor.addElement("url", false);
        pluginSerialDescriptor.addElement("raw_json", false);
        pluginSerialDescriptor.addElement("parser_version", true);
        pluginSerialDescriptor.addElement("options", true);

        descriptor = pluginSerialDescriptor;
        INSTANCE = instance;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BadgePackRecordSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        Lazy[] kSerializers = BadgePackRecord.$childSerializers;

        boolean z = true;
        // n gets one bit per element read: 1 for url, 2 for raw_json, 4 for parser_version and 8
        // for options. Input with only url and raw_json leaves n at 3, and the constructor then
        // receives n2 at 0 and o as null.
        int n = 0;
        int n2 = 0;

        String string = null;
        String string2 = null;
        Object o = null;

        // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when no elements remain.
        // Indices may arrive in any order, so each branch fills only its own slot.
        while (z) {
            int y = compositeDecoder.decodeElementIndex(descriptor);
            if (y == -1) {
                z = false;
            } else if (y == 0) {
                string = compositeDecoder.decodeStringElement(descriptor, 0);
                n |= 1;
            } else if (y == 1) {
                string2 = compositeDecoder.decodeStringElement(descriptor, 1);
                n |= 2;
            } else if (y == 2) {
                n2 = compositeDecoder.decodeIntElement(descriptor, 2);
                n |= 4;
            } else if (y == 3) {
                // The value read so far goes in as the previous value.
                o = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (KSerializer) kSerializers[3].getValue(), o);
                n |= 8;
            } else {
                // Any index outside 0..3 goes to TypeCasts.throwUnknownField, and the return null
                // runs only if that call returns.
                TypeCasts.throwUnknownField(y);
                return null;
            }
        }
        compositeDecoder.endStructure(descriptor);

        return new BadgePackRecord(n, string, string2, n2, (Map) o);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializers = new KSerializer[4];

        // Slots follow the element indices: two string serializers, an int serializer, then the
        // options serializer wrapped by MediaUtils.nullable.
        kSerializers[1] = kSerializers[0] = StringSerializer.INSTANCE;
        kSerializers[2] = IntSerializer.INSTANCE;
        kSerializers[3] = MediaUtils.nullable((KSerializer) BadgePackRecord.$childSerializers[3].getValue());

        return kSerializers;
    }

    @Override
    public final void serialize( Encoder encoder, Object obj ) {

        BadgePackRecord badgePackRecord = (BadgePackRecord) obj;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

        CompositeEncoder d = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] lazyArr = BadgePackRecord.$childSerializers;

        // Both strings are written with no default check, which matches their required flags.
        d.encodeStringElement(pluginGeneratedSerialDescriptor, 0, badgePackRecord.url);
        d.encodeStringElement(pluginGeneratedSerialDescriptor, 1, badgePackRecord.rawJson);

        // parser_version 1 is skipped unless the shouldEncodeElementDefault check holds, and any other value is always
        // written.
        if (d.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || badgePackRecord.parserVersion != 1) {
            d.encodeIntElement(pluginGeneratedSerialDescriptor, 2, badgePackRecord.parserVersion);
        }
        // A null options value is skipped unless the shouldEncodeElementDefault check holds.
        if (d.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || badgePackRecord.options != null) {
            d.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), badgePackRecord.options);
        }
        d.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
