/*
 * Converts SettingsGroup to and from a structure of one string element named group with
 * kotlinx.serialization. The static descriptor serves both directions. Decoding loops over element
 * indexes until done and rebuilds the object through its mask constructor, and encoding writes the
 * group string alone.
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

/**
 * kotlinx.serialization serializer for SettingsGroup: one required element, group.
 */
public final class SettingsGroupSerializer implements SerializerFactory {
    public static final SettingsGroupSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SettingsGroupSerializer serializer = new SettingsGroupSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.SettingsGroup", serializer, 1);
        // False marks the element as not optional, so decoding input without group must fail
        // rather than default it.
        serialDescriptor.addElement("group", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per descriptor element, in index order; index 0 is the group string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder c = decoder.beginStructure(desc);
        int mask = 0;
        String group = null;
        while (true) {
            // -1 is the decoder's done marker; elements can arrive in any order, so the loop keys
            // on the index.
            int index = c.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                TypeCasts.throwUnknownField(index);
                return null;
            }
            group = c.decodeStringElement(desc, 0);
            // Bit 0 records that group was read; SettingsGroup gets mask 1 when it is present and
            // 0 when it is absent.
            mask |= 1;
        }
        c.endStructure(desc);
        // A missing group fails in the constructor with the missing-fields error.
        return new SettingsGroup(group, mask);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SettingsGroup settingsGroup = (SettingsGroup) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder c = encoder.beginStructure(desc);
        c.encodeStringElement(desc, 0, settingsGroup.group);
        c.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
