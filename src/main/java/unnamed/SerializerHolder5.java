package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {
    /**
     * Returns the one shared SubscriptionSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return SubscriptionSerializer.INSTANCE;
    }
}
