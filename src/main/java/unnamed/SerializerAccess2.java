package unnamed;

public final class SerializerAccess2 {
    /**
     * Always returns the shared TypeSerializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return TypeSerializer.INSTANCE;
    }
}
