// Stands in for Media3's VideoRendererEventListener: receives the video renderer's events (every callback of it is optional).
package unnamed;

public interface VideoEventListener {
    default void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    /** The format of the video the renderer was given. */
    default void onVideoInputFormatChanged(AudioFormat format) {
    }
}
