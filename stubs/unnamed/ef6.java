// Stands in for kotlinx.serialization's StringSerializer under the obfuscated name ef6: a the serializer, b its descriptor (PrimitiveSerialDescriptor "kotlin.String").
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Delegates serialization, deserialization and the descriptor to the built-in String serializer.
 */
public final class ef6 implements KSerializer {
    private static final KSerializer STRING = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
    public static final ef6 a = new ef6();
    public static final SerialDescriptor b = STRING.getDescriptor();

    private ef6() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        STRING.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return STRING.deserialize(decoder);
    }
}
