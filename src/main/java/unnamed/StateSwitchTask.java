package unnamed;

/**
 * A switch posted to the main handler for a player session, chosen by kind. Kind 15: the Exo
 * engine's audio gives up encoded (passthrough) output for PCM, because its speed is not 1.0; it
 * acts only while session is still the engine's player and the output is still encoded.
 */
public final class StateSwitchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateSwitchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default: {
                ExoPlaybackEngine engine = (ExoPlaybackEngine) this.first;
                PlaybackSession2 session = (PlaybackSession2) this.second;
                if (engine.player != session || !engine.encodedOutput || !engine.isSpeedChanged()) {
                    return;
                }
                session.verifyThread();
                engine.encodedOutput = false;
                engine.pcmAudioForced = true;
                ExoPlaybackEngine.logEvent(engine, "INFO", "encoded audio cannot follow speed " + engine.playbackSpeed + ", rebuilding with PCM output");
                engine.rebuildPlayer(session.getCurrentPosition(), session.getPlayWhenReady());
            }
        }
    }
}
