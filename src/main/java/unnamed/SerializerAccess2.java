package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess2 {
    /**
     * Always returns the shared KSerializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return TypeSerializer.INSTANCE;
    }
}
