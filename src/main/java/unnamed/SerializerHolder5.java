package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {
    /**
     * Returns the one shared ExternalIdsSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return ExternalIdsSerializer.INSTANCE;
    }
}
