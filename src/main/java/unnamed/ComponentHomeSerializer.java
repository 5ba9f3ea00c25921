/*
 * kotlinx.serialization serializer for ComponentHome, whose descriptor has one required string
 * element, "componentId". deserialize reads element indices until DECODE_DONE, takes the string at
 * index 0, and builds ComponentHome from the string and a mask of the elements seen. Any other
 * index goes to throwUnknownField. serialize writes componentId at index 0 between beginStructure
 * and endStructure.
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

public final class ComponentHomeSerializer implements SerializerFactory {
    public static final ComponentHomeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ComponentHomeSerializer componentHomeSerializer = new ComponentHomeSerializer();
        INSTANCE = componentHomeSerializer;
        // One element; the serial name is what encoded data is tagged with.
        PluginGeneratedSerialDescriptor componentHomeDescriptor = new PluginGeneratedSerialDescriptor("com.example.capyplayer.tv.navigation.ComponentHome", componentHomeSerializer, 1);
        // false marks the element as not optional.
        componentHomeDescriptor.addElement("componentId", false);
        descriptor = componentHomeDescriptor;
    }

    @Override // unnamed.DeserializerFactory
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str = null;
        // Bit 0 is set once componentId has been read, and the mask is handed to the ComponentHome
        // constructor.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i = 1;
            } else {
                TypeCasts.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        // endStructure is reached only after DECODE_DONE.
        beginStructure.endStructure(serialDescriptor);
        return new ComponentHome(str, i);
    }

    @Override // unnamed.DeserializerFactory
    public final KSerializer[] childSerializers() {
        // One child serializer, matching element 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // unnamed.SerializerFactory
    public final void serialize(Encoder encoder, Object obj) {
        ComponentHome componentHome = (ComponentHome) obj;
        componentHome.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, componentHome.componentId);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // unnamed.SerializerFactory
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
