/*
 * Returns the KSerializer held by LazySerializerHolder.cachedSerializer, reading it on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazySerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) LazySerializerHolder.cachedSerializer.getValue();
    }
}
