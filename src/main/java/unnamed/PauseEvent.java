/*
 * A play/pause event whose identity is its one flag: equality, hash and text form all come from
 * isPlaying alone.
 */
package unnamed;

/** A playback engine's play/pause change: isPlaying is whether playback now runs. */
public final class PauseEvent extends PlayerEvent {
    public final boolean isPlaying;

    public PauseEvent(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    @Override
    public boolean equals(Object other) {
        // Null or any other event type compares unequal.
        return other instanceof PauseEvent && ((PauseEvent) other).isPlaying == this.isPlaying;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isPlaying);
    }

    @Override
    public String toString() {
        return "PauseEvent(isPlaying=" + this.isPlaying + ")";
    }
}
