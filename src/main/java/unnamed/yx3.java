package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A media item's details (core.model.MediaDetail): the item (a), as MediaDetailSerializer reads
 * and writes it.
 */
public final class yx3 {
    public final MediaItem a;

    /** Deserialization constructor: bit 1 (item) is required. */
    public yx3(int seen, MediaItem item) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MediaDetailSerializer.instance.getDescriptor());
        }
        this.a = item;
    }
}
