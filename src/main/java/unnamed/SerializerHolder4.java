/*
 * Supplies the kotlinx.serialization serializer held in Serializers4.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
    public final KSerializer serializer() {
        return Serializers4.INSTANCE;
    }
}
