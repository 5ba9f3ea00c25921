package unnamed;

public final class SerializerProvider4 {
    /**
     * Always returns the same PersonSerializer.INSTANCE value.
     */
    public final r73 serializer() {
        return PersonSerializer.INSTANCE;
    }
}
