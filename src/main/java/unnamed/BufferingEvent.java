package unnamed;

/** A playback engine's event. Whether the engine now waits for data (its player is BUFFERING). */
public final class BufferingEvent extends PlayerEvent {
    public final boolean isBuffering;

    public BufferingEvent(boolean isBuffering) {
        this.isBuffering = isBuffering;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BufferingEvent && ((BufferingEvent) other).isBuffering == this.isBuffering;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isBuffering);
    }

    @Override
    public String toString() {
        return "BufferingEvent(isBuffering=" + this.isBuffering + ")";
    }
}
