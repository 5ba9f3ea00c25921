// Stands in for Media3's AudioRendererEventListener: receives the audio renderer's events (every callback of it is optional).
package unnamed;

public interface AudioEventListener {
    default void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    default void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    default void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {
    }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    default void onAudioSinkError(Exception audioSinkError) {
    }

    default void onAudioTrackInitialized(AudioOutputInfo audioTrackConfig) {
    }

    default void onAudioTrackReleased(AudioOutputInfo audioTrackConfig) {
    }
}
