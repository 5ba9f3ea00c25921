package unnamed;

public final class SerializerHolder4 {
    /**
     * Always returns the shared Serializers4 instance.
     */
    public final r73 serializer() {
        return Serializers4.INSTANCE;
    }
}
