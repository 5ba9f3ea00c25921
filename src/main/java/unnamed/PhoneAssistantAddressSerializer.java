/*
 * Serializes and deserializes PhoneAssistantAddress with kotlinx.serialization as a structure of
 * two string elements, address at index 0 and transport at index 1, both added as non-optional.
 * The descriptor is built once in the static block and shared by all calls. serialize writes both
 * fields in index order. deserialize reads elements in whatever order the decoder reports them and
 * passes a bit mask of the ones it saw to the constructor, together with the values.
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

public final class PhoneAssistantAddressSerializer implements GeneratedSerializer {
    public static final PhoneAssistantAddressSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PhoneAssistantAddressSerializer serializer = new PhoneAssistantAddressSerializer();
        INSTANCE = serializer;
        // The serial name, the element count of 2 and the element order must match the indices
        // used in serialize, deserialize and childSerializers.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.PhoneAssistantAddress", serializer, 2);
        classDescriptor.addElement("address", false);
        classDescriptor.addElement("transport", false);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = PhoneAssistantAddressSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        int seenMask = 0;
        String address = null;
        String transport = null;
        int reading = 1;
        while(reading != 0) {
            // An index of -1 ends the loop. Bit 1 marks address and bit 2 marks transport, so
            // input holding only address passes mask 1 and a null transport to the constructor.
            int index = input.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    address = input.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    transport = input.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                default: {
                    // Any other index is rejected through throwUnknownField; the return only
                    // satisfies the method's type.
                    TypeCasts.throwUnknownField(index);
                    return null;
                }
            }
        }
        input.endStructure(serialDescriptor);
        return new PhoneAssistantAddress(address, seenMask, transport);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PhoneAssistantAddressSerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PhoneAssistantAddress phoneAddress = (PhoneAssistantAddress)value;
        SerialDescriptor serialDescriptor = PhoneAssistantAddressSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, phoneAddress.address);
        output.encodeStringElement(serialDescriptor, 1, phoneAddress.transport);
        output.endStructure(serialDescriptor);
    }
}
