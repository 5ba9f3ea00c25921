package unnamed;

public final class SerializerHolder22 {
    public final r73 serializer() {
        // Always returns the shared TimedCommentSerializer instance.
        return TimedCommentSerializer.INSTANCE;
    }
}
