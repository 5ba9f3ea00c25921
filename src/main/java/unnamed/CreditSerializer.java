package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Credit: the person's id and name and the role are required; the order, profile
 * image, character, department and source may be absent.
 */
public final class CreditSerializer implements GeneratedSerializer {
    public static final CreditSerializer INSTANCE = new CreditSerializer();
    private static final String[] NAMES = {"id", "name", "role", "order", "profileUrl", "character", "department", "source"};
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.Credit", INSTANCE, NAMES.length);
        for (int i = 0; i < NAMES.length; i++) {
            builder.addElement(NAMES[i], i >= 3);
        }
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object[] values = new Object[NAMES.length];
        int seen = 0;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index >= 0 && index < 3) {
                values[index] = composite.decodeStringElement(descriptor, index);
            } else if (index == 3) {
                values[3] = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, values[3]);
            } else if (index < NAMES.length) {
                values[index] = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
            } else {
                throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        return new Credit(seen, (String) values[0], (String) values[1], (String) values[2], (Integer) values[3],
                (String) values[4], (String) values[5], (String) values[6], (String) values[7]);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Credit credit = (Credit) value;
        Object[] values = {credit.personId, credit.personName, credit.role, credit.order, credit.profileUrl, credit.character, credit.department, credit.source};
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        for (int i = 0; i < 3; i++) {
            composite.encodeStringElement(descriptor, i, (String) values[i]);
        }
        for (int i = 3; i < NAMES.length; i++) {
            if (composite.shouldEncodeElementDefault(descriptor, i) || values[i] != null) {
                composite.encodeNullableSerializableElement(descriptor, i, i == 3 ? (KSerializer) IntSerializer.INSTANCE : (KSerializer) StringSerializer.INSTANCE, values[i]);
            }
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer nullable = MediaUtils.nullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                MediaUtils.nullable(IntSerializer.INSTANCE), nullable, nullable, nullable, nullable};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
