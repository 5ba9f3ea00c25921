// Stands in for kotlinx.serialization's ObjectSerializer (the serializer of an object declaration) under the app's renamed name.
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

public class SingletonSerializer implements KSerializer {
    public final ObjectSerializer delegate;

    public SingletonSerializer(String serialName, Object instance, Annotation[] annotations) {
        this.delegate = new ObjectSerializer(serialName, instance, annotations);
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
