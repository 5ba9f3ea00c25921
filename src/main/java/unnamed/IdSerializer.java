/*
 * Serialises an Id as a plain string. The descriptor is a primitive STRING kind, serialize writes
 * the wrapped value, and deserialize wraps the decoded string in a new Id.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes a resource Id as its bare string, as a value class is written.
 */
public final class IdSerializer implements KSerializer<Id> {
    public static final IdSerializer INSTANCE = new IdSerializer();
    /**
     * Formats identify the type by this serial name, which differs from the Java class name.
     */
    private static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("com.renvorio.capyplayer.tv.core.model.ResourceId", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Id deserialize(Decoder decoder) {
        return new Id(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, Id value) {
        encoder.encodeString(value.value);
    }
}
