/*
 * serializer() always returns the shared PayloadSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
