package unnamed;

/**
 * A list entry that is a media item (a movie, show or episode card) rather than a person.
 */
@Sourced
public final class LocalItem implements TrackSource {
    public final MediaItem item;

    /**
     * Deserialization constructor. Bit 0 of seenFields says the item was present; without it a
     * missing-field error is raised.
     */
    public LocalItem(int seenFields, MediaItem mediaItem) {
        if (1 != (seenFields & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, LocalItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.item = mediaItem;
    }

    public LocalItem(MediaItem mediaItem) {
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
        return obj instanceof LocalItem && this.item.equals(((LocalItem) obj).item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Media(item=" + this.item + ")";
    }
}
