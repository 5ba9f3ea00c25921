package unnamed;

public final class SerializerHolder2 {
    /**
     * Returns the same shared PayloadSerializer.INSTANCE on every call.
     */
    public final r73 serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
