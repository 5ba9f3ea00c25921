/*
 * kotlinx.serialization serializer for Kotlin Short, using a primitive SHORT descriptor named
 * kotlin.Short.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializer implements KSerializer {
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);
    /**
     * Shared single instance.
     */
    public static final ShortSerializer INSTANCE = new ShortSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded primitive short is boxed with Short.valueOf to fit the Object return type.
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number and narrows it with shortValue. An Integer 70000, for example, is
        // written as 4464 (70000 - 65536).
        encoder.encodeShort(((Number) obj).shortValue());
    }
}
