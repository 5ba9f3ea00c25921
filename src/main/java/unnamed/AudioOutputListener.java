/*
 * Keeps a playback engine's encodedOutput flag in step with audio output events, but acts only
 * while the engine's player is still the session this listener was built for. A new input format
 * clears the flag. An attributes change recomputes the flag from the output encoding, logs the
 * output setup, and can post a state switch to the engine's main handler.
 */
package unnamed;

public final class AudioOutputListener implements PlaybackEventListener {
    public final ExoPlaybackEngine engine;

    public final PlaybackSession2 expectedState;

    public AudioOutputListener(ExoPlaybackEngine playbackEngine, PlaybackSession2 playerState) {
        this.engine = playbackEngine;
        this.expectedState = playerState;
    }

    @Override
    public final void onAudioInputFormatChanged(EventInfo eventTime, AudioFormat format) {
        format.getClass();
        ExoPlaybackEngine playbackEngine = this.engine;
        // Events for a session that is no longer the engine's player are dropped, so they cannot
        // change the flag for a newer session.
        if (playbackEngine.player != expectedState) {
            return;
        }
        playbackEngine.encodedOutput = false;
    }

    @Override
    public final void onAudioAttributesChanged(EventInfo eventTime, AudioOutputInfo track) {
        int encoding = track.encoding;
        ExoPlaybackEngine playbackEngine = this.engine;
        if (playbackEngine.player != expectedState) {
            return;
        }
        playbackEngine.encodedOutput = !PgsUtil.isEncoded(encoding);
        boolean encoded = playbackEngine.encodedOutput;
        // The channel count is the number of set bits in the mask; for example, a mask of 0b11
        // gives 2.
        int channels = Integer.bitCount(track.channelMask);
        int sampleRate = track.sampleRate;
        boolean speedChanged = playbackEngine.isSpeedChanged();
        StringBuilder message = new StringBuilder("audio output encoding=");
        message.append(encoding);
        message.append(" encoded=");
        message.append(encoded);
        message.append(" channels=");
        StringBuilders.appendFormatInfo(channels, sampleRate, " rate=", " pcmRequired=", message);
        message.append(speedChanged);
        ExoPlaybackEngine.logEvent(playbackEngine, "INFO", message.toString());
        // Reads the engine fields again after logging. The switch (code 15, bound to
        // expectedState) runs later on mainHandler, not inside this callback.
        if (this.engine.encodedOutput && this.engine.isSpeedChanged()) {
            ExoPlaybackEngine playbackEngine2 = this.engine;
            playbackEngine2.mainHandler.post(new StateSwitchTask(15, playbackEngine2, expectedState));
        }
    }
}
