// Stands in for kotlinx.serialization's AbstractPolymorphicSerializer under the name h2: f and g find a subclass serializer (decoding, encoding), h is the base class.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;
import kotlin.reflect.KClass;

public abstract class h2 extends AbstractPolymorphicSerializer {
    public abstract xi0 h();

    @Override
    public KClass getBaseClass() {
        return h();
    }

    public kotlinx.serialization.KSerializer f(CompositeDecoder decoder, String klassName) {
        DeserializationStrategy found = findPolymorphicSerializerOrNull(decoder, klassName);
        return (kotlinx.serialization.KSerializer) found;
    }

    public kotlinx.serialization.KSerializer g(Encoder encoder, Object value) {
        SerializationStrategy found = findPolymorphicSerializerOrNull(encoder, value);
        return (kotlinx.serialization.KSerializer) found;
    }
}
