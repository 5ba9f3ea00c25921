/*
 * Gives the serializer for its model as the ModelSerializer.INSTANCE singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
