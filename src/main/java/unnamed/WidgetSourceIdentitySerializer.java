/*
 * A kotlinx.serialization serializer for WidgetSourceIdentity with two elements: a required
 * componentId string at index 0 and an optional, nullable dataSourceId string at index 1. The
 * static block creates the single INSTANCE and the shared descriptor. deserialize, serialize and
 * childSerializers all address elements through that descriptor in this index order.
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

public final class WidgetSourceIdentitySerializer implements SerializerFactory {
    public static final WidgetSourceIdentitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WidgetSourceIdentitySerializer widgetSourceIdentitySerializer = new WidgetSourceIdentitySerializer();
        INSTANCE = widgetSourceIdentitySerializer;
        PluginGeneratedSerialDescriptor p =
                new PluginGeneratedSerialDescriptor(
                        "com.renvorio.capyplayer.tv.core.model.SourceIdentity.Widget",
                        widgetSourceIdentitySerializer,
                        2);
        // The second addElement argument marks an element optional, so only dataSourceId is
        // declared as allowed to be absent.
        p.addElement("componentId", false);
        p.addElement("dataSourceId", true);
        descriptor = p;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str = null;
        String str2 = null;
        // Bit 1 records that componentId was read and bit 2 that dataSourceId was read, and the
        // mask goes to the constructor with both values. For input holding only componentId the
        // mask is 1 and dataSourceId stays null.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else {
                // Any index other than 0 or 1 goes to TypeCasts.throwUnknownField, and null is
                // returned if that call comes back.
                if (decodeElementIndex != 1) {
                    TypeCasts.throwUnknownField(decodeElementIndex);
                    return null;
                }
                // The value decoded so far is passed as the previous value, and a null result is
                // accepted.
                str2 = (String)
                        beginStructure.decodeNullableSerializableElement(
                                serialDescriptor,
                                1,
                                StringSerializer.INSTANCE,
                                str2);
                i |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new WidgetSourceIdentity(str, i, str2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the element indices: a plain string serializer, then a nullable one for
        // dataSourceId.
        return new KSerializer[]{stringSerializer, CommonUtils.nullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WidgetSourceIdentity widgetSourceIdentity = (WidgetSourceIdentity) obj;
        widgetSourceIdentity.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String str = widgetSourceIdentity.componentId;
        String str2 = widgetSourceIdentity.dataSourceId;
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        // A null dataSourceId is written only when the encoder asks for default values; a non-null
        // one is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(
                    serialDescriptor,
                    1,
                    StringSerializer.INSTANCE,
                    str2);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
