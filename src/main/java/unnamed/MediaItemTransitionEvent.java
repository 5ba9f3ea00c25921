package unnamed;

import java.util.Objects;

/**
 * A playback engine moved to another playlist item: its episode (null when unknown), its index in
 * the playlist and the player's transition reason (Media3's MEDIA_ITEM_TRANSITION_REASON_*).
 */
public final class MediaItemTransitionEvent extends PlayerEvent {
    public final String episodeId;
    public final int index;
    public final int reason;

    public MediaItemTransitionEvent(String episodeId, int index, int reason) {
        this.episodeId = episodeId;
        this.index = index;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaItemTransitionEvent)) {
            return false;
        }
        MediaItemTransitionEvent event = (MediaItemTransitionEvent) other;
        return Objects.equals(this.episodeId, event.episodeId) && this.index == event.index && this.reason == event.reason;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(this.episodeId) * 31 + this.index) * 31 + this.reason;
    }

    @Override
    public String toString() {
        return "MediaItemTransitionEvent(episodeId=" + this.episodeId + ", index=" + this.index + ", reason=" + this.reason + ")";
    }
}
