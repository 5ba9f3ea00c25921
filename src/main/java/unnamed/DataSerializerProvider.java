/*
 * Hands out the shared DataSerializer.INSTANCE whenever a KSerializer is asked for.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DataSerializerProvider {
    public final KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
