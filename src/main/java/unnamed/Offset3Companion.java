package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of Offset3 (PageCursor.Offset): its serializer.
 */
public final class Offset3Companion {
    public final KSerializer serializer() {
        return PageCursorOffsetSerializer.INSTANCE;
    }
}
