package unnamed;

/** Moves a frame-driven ticker on by one step each time its ClickAction (kind 16) runs. */
public final class FrameUpdater {
    public final Ticker ticker;

    public FrameUpdater(Ticker ticker) {
        this.ticker = ticker;
    }

    public interface Ticker {
        void tick();
    }
}
