/*
 * Returns the serializer cached in SerializableModel.cachedSerializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder11 {
    public final KSerializer serializer() {
        return (KSerializer) SerializableModel.cachedSerializer.getValue();
    }
}
