package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Page cursor that continues a list at an item offset.
 */
public final class PageCursorOffset {
    public final int nextOffset;

    /** Deserialization constructor: seenFields marks the fields read; the required ones must all be there. */
    public PageCursorOffset(int seenFields, int nextOffset) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, PageCursorOffsetSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.nextOffset = nextOffset;
    }
}
