package unnamed;

public final class StreamSerializers {

    /**
     * Returns the same rh4.a object on every call; nothing is allocated.
     */
    public final r73 serializer() {
        return rh4.a;
    }
}
