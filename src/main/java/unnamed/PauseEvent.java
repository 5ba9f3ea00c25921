package unnamed;

/** A playback engine's play/pause change: playing is whether playback now runs. */
public final class PauseEvent extends PlayerEvent {
    public final boolean playing;

    public PauseEvent(boolean playing) {
        this.playing = playing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PauseEvent && ((PauseEvent) other).playing == this.playing;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.playing);
    }

    @Override
    public String toString() {
        return "PauseEvent(playing=" + this.playing + ")";
    }
}
