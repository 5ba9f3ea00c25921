/*
 * Returns the shared HomeSectionSerializer instance whenever serializer() is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return HomeSectionSerializer.INSTANCE;
    }
}
