package unnamed;

public final class SerializerHolder5 {
    /**
     * Returns the one shared SubscriptionSerializer instance on every call.
     */
    public final TypeSerializer serializer() {
        return SubscriptionSerializer.INSTANCE;
    }
}
