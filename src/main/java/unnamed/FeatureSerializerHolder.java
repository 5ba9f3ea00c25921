package unnamed;

public final class FeatureSerializerHolder {
    public final r73 serializer() {
        // Always returns the shared ComponentIconSerializer instance.
        return ComponentIconSerializer.INSTANCE;
    }
}
