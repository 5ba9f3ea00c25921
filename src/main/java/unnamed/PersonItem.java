/*
 * Serializable wrapper around one MediaItem, exposed as a TrackSource whose track is the item's
 * identity. Equality, hashing and the Person(item=...) text all derive from that item alone.
 */
package unnamed;

@Sourced
public final class PersonItem implements TrackSource {

    public static final SerializerProvider4 Companion = new SerializerProvider4();
    public final MediaItem item;

    /**
     * Deserialization path: bit 0 of seenFields marks the item as read. Without that bit, as with
     * seenFields 0 or 2, the missing-field exception is raised before anything is stored.
     */
    public PersonItem(int seenFields, MediaItem mediaItem) {
        if (1 != (seenFields & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, PersonSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.item = mediaItem;
    }

    /**
     * Rejects a null item up front through getClass, which throws NullPointerException.
     */
    public PersonItem(MediaItem mediaItem) {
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
        if (!(obj instanceof PersonItem)) {
            return false;
        }
        PersonItem personItem = (PersonItem) obj;
        if (!MediaDetailsKt.nullSafeEquals(this.item, personItem.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Person(item=" + this.item + ")";
    }
}
