/*
 * Returns the shared CommonSettingsSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return CommonSettingsSerializer.INSTANCE;
    }
}
