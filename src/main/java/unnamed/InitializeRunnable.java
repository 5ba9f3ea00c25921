package unnamed;

/**
 * An initialize of the Exo engine posted on its main handler (the engine's initializeTask until it
 * runs); dispose removes it before it runs.
 */
public final class InitializeRunnable implements Runnable {
    public final ExoPlaybackEngine engine;
    public final Producer initialize;

    public InitializeRunnable(ExoPlaybackEngine engine, Producer initialize) {
        this.engine = engine;
        this.initialize = initialize;
    }

    @Override
    public void run() {
        if (this.engine.initializeTask == this) {
            this.engine.initializeTask = null;
        }
        this.initialize.produce();
    }
}
