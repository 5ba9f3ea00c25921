package unnamed;

public final class SerializerHolder {
    /**
     * Returns the shared serializer held in SerializableModel.cachedSerializer.
     */
    public final r73 serializer() {
        return (r73) SerializableModel.cachedSerializer.getValue();
    }
}
