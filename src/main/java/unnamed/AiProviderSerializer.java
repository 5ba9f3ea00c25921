/*
 * Reads and writes AiProvider as a structure of six strings, using one static descriptor built
 * once from NAMES. Decoding starts from per-field defaults, fills each index the decoder yields,
 * and requires only id. Encoding writes each non-null field in NAMES order. The NAMES order is the
 * element index in both directions and must match the order of AiProvider's constructor arguments.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for AiProvider: six strings, id first; a missing string reads as "" ("custom" for the
 * preset).
 */
public final class AiProviderSerializer implements GeneratedSerializer {
    public static final AiProviderSerializer INSTANCE = new AiProviderSerializer();
    private static final String[] NAMES = {"id", "presetId", "name", "baseUrl", "apiKey", "model"};
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.AiProvider", INSTANCE, NAMES.length);
        for (String name : NAMES) {
            // Every element but id is marked optional, so input may leave them out; id stays
            // required.
            builder.addElement(name, !name.equals("id"));
        }
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Defaults by index: id is null so a missing id can be detected, presetId is "custom", the
        // rest are empty; for example {"id":"a"} yields AiProvider("a","custom","","","","").
        String[] values = {null, "custom", "", "", "", ""};
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 marks the end of the structure; any index outside 0..5 is rejected as unknown.
            if (index == -1) {
                break;
            } else if (index >= 0 && index < NAMES.length) {
                values[index] = composite.decodeStringElement(descriptor, index);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // id has no default, so a missing id fails here rather than building a provider with a
        // null id.
        if (values[0] == null) {
            throw new kotlinx.serialization.MissingFieldException("id", descriptor.getSerialName());
        }
        return new AiProvider(values[0], values[1], values[2], values[3], values[4], values[5]);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AiProvider provider = (AiProvider) value;
        String[] values = {provider.id, provider.presetId, provider.name, provider.baseUrl, provider.apiKey, provider.model};
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        for (int i = 0; i < NAMES.length; i++) {
            // Null fields are skipped, so on decoding they come back as their defaults; a null
            // presetId returns as "custom".
            if (values[i] != null) {
                composite.encodeStringElement(descriptor, i, values[i]);
            }
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[NAMES.length];
        java.util.Arrays.fill(serializers, StringSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
