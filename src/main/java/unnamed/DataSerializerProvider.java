package unnamed;

public final class DataSerializerProvider {
    /**
     * Always returns the same shared DataSerializer instance.
     */
    public final r73 serializer() {
        return DataSerializer.INSTANCE;
    }
}
