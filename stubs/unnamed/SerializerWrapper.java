// Stands in for kotlinx.serialization's collection serializers under one renamed name: kind 0 is ArrayListSerializer (a List), 1 HashSetSerializer, 2 LinkedHashSetSerializer (a Set), each of the element serializer given.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.HashSetSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

/**
 * Forwards every call to a kotlinx.serialization collection serializer chosen by kind; any kind
 * but 0 or 1, not only 2, gives LinkedHashSetSerializer.
 */
public final class SerializerWrapper implements KSerializer {
    public final KSerializer delegate;

    public SerializerWrapper(KSerializer element, int kind) {
        switch (kind) {
            case 0:
                delegate = new ArrayListSerializer(element);
                break;
            case 1:
                delegate = new HashSetSerializer(element);
                break;
            default:
                delegate = new LinkedHashSetSerializer(element);
                break;
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }
}
