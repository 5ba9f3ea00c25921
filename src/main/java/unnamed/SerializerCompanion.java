/*
 * Returns the shared CachedHeroSerializer instance on every call to serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return CachedHeroSerializer.INSTANCE;
    }
}
