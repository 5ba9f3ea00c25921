// Stands in for kotlinx.serialization's SerializersModule of a Json under the name SerializerRegistry: the
// contextual and polymorphic serializers its format knows (the served module it holds).
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public final class SerializerRegistry {
    public final SerializersModule module;

    public SerializerRegistry(SerializersModule module) {
        this.module = module;
    }
}
