package unnamed;

public final class ConfigSerializers {

    /**
     * Returns the same rh3.a object on every call; nothing is allocated.
     */
    public final r73 serializer() {
        return rh3.a;
    }
}
