package unnamed;

/**
 * MediaItem's serializer under the name the MediaDetail serializer reads it by (a).
 */
public final class jz3 {
    public static final MediaItemSerializer a = MediaItemSerializer.INSTANCE;

    private jz3() {
    }
}
