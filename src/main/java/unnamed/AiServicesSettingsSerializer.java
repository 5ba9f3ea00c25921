/*
 * Serializes AiServicesSettings as two optional elements, providers then
 * subtitleTranslationProviderId. The static block builds one shared instance and one descriptor.
 * deserialize and serialize both take the providers serializer from
 * AiServicesSettings.childSerializers[0], so all three methods agree on element order and indices.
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

public final class AiServicesSettingsSerializer implements GeneratedSerializer {
    public static final AiServicesSettingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AiServicesSettingsSerializer ans = new AiServicesSettingsSerializer();
        INSTANCE = ans;
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.AiServicesSettings", ans, 2);
        plugin.addElement("providers", true);
        plugin.addElement("subtitleTranslationProviderId", true);
        descriptor = plugin;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                (KSerializer) AiServicesSettings.childSerializers[0].getValue(),
                MediaUtils.nullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor2);
        Lazy[] serializers = AiServicesSettings.childSerializers;
        int i = 0;
        boolean z = true;
        List list = null;
        String str = null;
        while (z) {
            int h = c.decodeElementIndex(descriptor2);
            if (h == -1) {
                z = false;
            } else if (h == 0) {
                list = (List) c.decodeSerializableElement(descriptor2, 0, (KSerializer) serializers[0].getValue(), list);
                // Each element read sets its bit in i: providers sets bit 1 and the provider id
                // sets bit 2. If only the id arrives, i is 2 and list stays null, and the
                // constructor gets that mask to tell absent elements from decoded ones.
                i |= 1;
            } else if (h == 1) {
                str = (String) c.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else {
                TypeCasts.throwUnknownField(h);
                return null;
            }
        }
        c.endStructure(descriptor2);
        // The constructor takes mask, id and list in that order, which is not the element order.
        return new AiServicesSettings(i, str, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AiServicesSettings aiServicesSettings = (AiServicesSettings) obj;
        aiServicesSettings.getClass();
        String str = aiServicesSettings.subtitleTranslationProviderId;
        List list = aiServicesSettings.providers;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = AiServicesSettings.childSerializers;
        // A providers list equal to EmptyList, or a null id, is skipped unless c.f returns true.
        // When skipped, deserialize later finds that element's bit unset.
        if (c.shouldEncodeElementDefault(serialDescriptor, 0) || !z33.s(list, EmptyList.INSTANCE)) {
            c.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        c.endStructure(serialDescriptor);
    }
}
