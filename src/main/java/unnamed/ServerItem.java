package unnamed;

/**
 * A list entry that is a folder of a media server (a collection, box set or library folder), with
 * the media item that describes it. FolderSerializer reads and writes it.
 */
public final class ServerItem implements TrackSource {
    public final MediaItem item;

    /**
     * Deserialization constructor. Bit 0 of seenFields says the item was present; without it a
     * missing-field error is raised.
     */
    public ServerItem(int seenFields, MediaItem mediaItem) {
        if (1 != (seenFields & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, FolderSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.item = mediaItem;
    }

    public ServerItem(MediaItem mediaItem) {
        mediaItem.getClass();
        this.item = mediaItem;
    }

    @Override
    public final MediaIdentity getTrack() {
        return this.item.identity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ServerItem && this.item.equals(((ServerItem) obj).item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Folder(item=" + this.item + ")";
    }
}
