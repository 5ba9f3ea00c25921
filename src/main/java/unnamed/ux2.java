/*
 * Converts IconPack to and from kotlinx.serialization structures. A static block builds a
 * five-element descriptor once, and childSerializers, deserialize and serialize all address fields
 * by the index order declared there. Decoding gathers fields in any order into locals plus a
 * presence mask, both handed to IconPack's constructor. Encoding always writes the three strings
 * and writes the two optional fields only when they hold a non-default value or the format asks
 * for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * The generated serializer of IconPack (obfuscated name ux2): id, url and name are required,
 * description and icons optional; icons are written only when not empty.
 */
public final class ux2 implements GeneratedSerializer {
    public static final ux2 a = new ux2();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes indexes 0 to 4 for every method below; true
        // marks description and icons as optional, so input may omit them.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.IconPack", a, 5);
        builder.addElement("id", false);
        builder.addElement("url", false);
        builder.addElement("name", false);
        builder.addElement("description", true);
        builder.addElement("icons", true);
        descriptor = builder;
    }

    /** The descriptor, as getDescriptor gives it. */
    public SerialDescriptor e() {
        return descriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the descriptor; description is wrapped as nullable, and icons use
        // the serializer held at slot 4 of IconPack.serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) IconPack.serializers[4].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Fetched once before the loop so every icons element decodes with the same serializer.
        KSerializer iconsSerializer = (KSerializer) IconPack.serializers[4].getValue();
        String id = null, url = null, name = null, description = null;
        List icons = null;
        // Each decoded element sets bit 1 shifted left by its index; input with id, url and icons
        // only yields 1|2|16 = 19.
        int mask = 0;
        // Elements may arrive in any order; the loop stops only when the decoder reports
        // DECODE_DONE, and a repeated element overwrites the earlier local.
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: id = composite.decodeStringElement(descriptor, 0); mask |= 1; break;
                case 1: url = composite.decodeStringElement(descriptor, 1); mask |= 2; break;
                case 2: name = composite.decodeStringElement(descriptor, 2); mask |= 4; break;
                case 3:
                    // The value read so far is passed as the previous one; an explicit null still
                    // sets bit 8.
                    description = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
                    mask |= 8;
                    break;
                case 4: icons = (List) composite.decodeSerializableElement(descriptor, 4, iconsSerializer, icons); mask |= 16; break;
                // An index outside 0 to 4 stops decoding instead of being skipped.
                default: throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new IconPack(mask, id, url, name, description, icons);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IconPack pack = (IconPack) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, pack.id);
        composite.encodeStringElement(descriptor, 1, pack.url);
        composite.encodeStringElement(descriptor, 2, pack.name);
        // A null description is left out unless the encoder asks for defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || pack.description != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, pack.description);
        }
        // An empty icons list is skipped the same way, so a pack with no icons and no description
        // encodes only id, url and name.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || !pack.icons.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 4, (KSerializer) IconPack.serializers[4].getValue(), pack.icons);
        }
        composite.endStructure(descriptor);
    }
}
