package unnamed;

public final class SerializerHolder3 {
    /**
     * Always returns the shared CommonSettingsSerializer instance.
     */
    public final Serializer serializer() {
        return CommonSettingsSerializer.INSTANCE;
    }
}
