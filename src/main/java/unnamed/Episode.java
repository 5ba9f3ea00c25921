package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An episode of a season as the media servers list it: the episode's media item.
 */
@Sourced
public final class Episode {
    public final MediaItem item;

    public Episode(MediaItem item) {
        item.getClass();
        this.item = item;
    }

    /** Deserialization constructor: bit 0 of seenMask marks item as read; it is required. */
    public Episode(int seenMask, MediaItem item) {
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, EpisodeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.item = item;
    }

    /** The episode's identity (its item's). */
    public final MediaIdentity getId() {
        return item.identity;
    }

    /** The episode's number in its season, or null. */
    public final Integer getNumber() {
        return item.episodeNumber;
    }

    /** The episode's overview text, or null. */
    public final String getOverview() {
        return item.description;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Episode && item.equals(((Episode) other).item));
    }

    @Override
    public int hashCode() {
        return item.hashCode();
    }

    @Override
    public String toString() {
        return "Episode(item=" + item + ")";
    }
}
