/*
 * Serializes PhoneAssistantState with kotlinx.serialization as a structure of eight optional
 * elements, in the order enabled, url, error, baseUrl, addresses, selectedAddress, fontImports,
 * resourceAdds. The descriptor built once in the static block fixes those indices, and
 * deserialize, serialize and childSerializers all use the same numbering, so element i in one must
 * be element i in the others. Decoding collects the fields and a bit mask of which ones were read,
 * and passes both to the PhoneAssistantState constructor. Encoding skips any element that equals
 * its default unless the encoder asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import kotlin.Lazy;

public final class PhoneAssistantStateSerializer implements SerializerFactory {
    /**
     * Single shared instance, also handed to the descriptor it builds as that descriptor's
     * serializer.
     */
    public static final PhoneAssistantStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PhoneAssistantStateSerializer phoneAssistantStateSerializer = new PhoneAssistantStateSerializer();
        INSTANCE = phoneAssistantStateSerializer;
        // The last argument 8 is the element count, matching the eight addElement calls; the true
        // on each marks the element optional, so input may leave any of them out.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.PhoneAssistantState", phoneAssistantStateSerializer, 8);
        serialDescriptorBuilder.addElement("enabled", true);
        serialDescriptorBuilder.addElement("url", true);
        serialDescriptorBuilder.addElement("error", true);
        serialDescriptorBuilder.addElement("baseUrl", true);
        serialDescriptorBuilder.addElement("addresses", true);
        serialDescriptorBuilder.addElement("selectedAddress", true);
        serialDescriptorBuilder.addElement("fontImports", true);
        serialDescriptorBuilder.addElement("resourceAdds", true);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PhoneAssistantState.childSerializers;
        // Bit i is set when element i is read, so input with only enabled and url gives mask 3;
        // elements that are never read keep the defaults below: false, null, 0 and a null
        // addresses list.
        int mask = 0;
        boolean enabled = false;
        String url = null;
        ErrorDetails error = null;
        String baseUrl = null;
        List addresses = null;
        String selectedAddress = null;
        long fontImports = 0L;
        long resourceAdds = 0L;
        boolean reading = true;
        while (reading) {
            // Loops until decodeElementIndex returns -1, which marks the end; a repeated index
            // overwrites the earlier value, which is passed in as the previous one.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    enabled = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    url = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, url);
                    mask |= 2;
                    break;
                case 2:
                    error = (ErrorDetails) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, ErrorDetailsSerializer.INSTANCE, error);
                    mask |= 4;
                    break;
                case 3:
                    baseUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, baseUrl);
                    mask |= 8;
                    break;
                case 4:
                    // addresses is the only element whose serializer comes lazily from slot 4 of
                    // PhoneAssistantState.childSerializers. It is also decoded as non-nullable.
                    addresses = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), addresses);
                    mask |= 16;
                    break;
                case 5:
                    selectedAddress = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, selectedAddress);
                    mask |= 32;
                    break;
                case 6:
                    fontImports = beginStructure.decodeLongElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    resourceAdds = beginStructure.decodeLongElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                default:
                    // An index outside 0 to 7 is handed to TypeCasts.throwUnknownField, and
                    // decoding goes no further.
                    TypeCasts.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the end marker; then the mask and all eight values go to
        // the constructor in descriptor order.
        beginStructure.endStructure(serialDescriptor);
        return new PhoneAssistantState(mask, enabled, url, error, baseUrl, addresses, selectedAddress, fontImports, resourceAdds);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = PhoneAssistantState.childSerializers;
        // Array slots follow descriptor indices: the three strings and error are wrapped by
        // MediaUtils.nullable, addresses comes unwrapped from the lazy slot, and both longs share
        // LongSerializer.
        Object[] serializers = new KSerializer[8];
        serializers[0] = BooleanSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = MediaUtils.nullable(stringSerializer);
        serializers[2] = MediaUtils.nullable(ErrorDetailsSerializer.INSTANCE);
        serializers[3] = MediaUtils.nullable(stringSerializer);
        serializers[4] = lazyArr[4].getValue();
        serializers[5] = MediaUtils.nullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[6] = longSerializer;
        serializers[7] = longSerializer;
        return (KSerializer[]) serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PhoneAssistantState phoneAssistantState = (PhoneAssistantState) obj;
        // getClass throws NullPointerException for a null value before any output is started.
        phoneAssistantState.getClass();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PhoneAssistantState.childSerializers;
        // Each element is written when shouldEncodeElementDefault allows it or when its value
        // differs from its default: false, null, EmptyList.INSTANCE for addresses, or 0. If the
        // encoder declines defaults, a state with enabled true and everything else at its default
        // writes only enabled.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || phoneAssistantState.enabled) {
            beginStructure.encodeBooleanElement(serialDescriptor, 0, phoneAssistantState.enabled);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || phoneAssistantState.url != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, phoneAssistantState.url);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || phoneAssistantState.error != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, ErrorDetailsSerializer.INSTANCE, phoneAssistantState.error);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || phoneAssistantState.baseUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, phoneAssistantState.baseUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !StringUtils3.nullSafeEquals(phoneAssistantState.addresses, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), phoneAssistantState.addresses);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || phoneAssistantState.selectedAddress != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, phoneAssistantState.selectedAddress);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || phoneAssistantState.fontImports != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 6, phoneAssistantState.fontImports);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || phoneAssistantState.resourceAdds != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 7, phoneAssistantState.resourceAdds);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
