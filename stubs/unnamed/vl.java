// Stands in for kotlinx.serialization's collection serializers under the obfuscated name vl: kind 2 a set of the element serializer's values (LinkedHashSetSerializer), any other kind a list (ArrayListSerializer).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class vl implements KSerializer {
    private final KSerializer delegate;

    public vl(KSerializer element, int kind) {
        this.delegate = kind == 2 ? BuiltinSerializersKt.SetSerializer(element) : BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
