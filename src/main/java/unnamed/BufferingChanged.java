package unnamed;

/** Player event: the engine started or stopped waiting for data. */
public final class BufferingChanged extends PlayerEvent {
    public final boolean buffering;

    public BufferingChanged(boolean buffering) {
        this.buffering = buffering;
    }
}
