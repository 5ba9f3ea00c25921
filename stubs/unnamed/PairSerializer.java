// Stands in for kotlinx.serialization's key/value serializers under one renamed name: kind 0 is HashMapSerializer, 1 LinkedHashMapSerializer (a Map), 2 PairSerializer, of the key and value serializers given.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

/**
 * Forwards all calls to one kotlinx.serialization serializer picked by kind; any kind other than 0
 * or 1 picks the pair serializer.
 */
public final class PairSerializer implements KSerializer {
    public final KSerializer delegate;

    public PairSerializer(KSerializer key, KSerializer value, int kind) {
        switch (kind) {
            case 0:
                delegate = new HashMapSerializer(key, value);
                break;
            case 1:
                delegate = new LinkedHashMapSerializer(key, value);
                break;
            default:
                delegate = new kotlinx.serialization.internal.PairSerializer(key, value);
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
