package unnamed;

/**
 * One reading of the player's statistics overlay: the engine's playback statistics sample (PlaybackStats) and how the
 * overlay is shown (config).
 */
public final class StatsOverlay {
    /** How the statistics overlay shows: with the controls (followsControls), else only while pinned. */
    public static final class Config {
        public static final Config DEFAULT = new Config(false);

        public final boolean followsControls;

        public Config(boolean followsControls) {
            this.followsControls = followsControls;
        }
    }

    public final Config config;
    public final PlaybackStats sample;

    public StatsOverlay(Config config, PlaybackStats sample) {
        config.getClass();
        this.config = config;
        this.sample = sample;
    }
}
