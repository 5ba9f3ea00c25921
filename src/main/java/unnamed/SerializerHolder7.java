package unnamed;

public final class SerializerHolder7 {
    /**
     * Every call returns the same shared instance.
     */
    public final r73 serializer() {
        return GeneratedSerializer7.instance;
    }
}
