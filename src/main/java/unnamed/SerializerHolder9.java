/*
 * Hands out the shared Serializer9 instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder9 {
    public final KSerializer serializer() {
        return Serializer9.INSTANCE;
    }
}
