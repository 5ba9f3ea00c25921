package unnamed;

/**
 * Raised when the audio output cannot be configured for a format (Media3's
 * AudioSink.ConfigurationException); it keeps the format.
 */
public final class AudioDecoderException extends Exception {
    public final AudioFormat format;

    public AudioDecoderException(String message, AudioFormat format) {
        super(message);
        this.format = format;
    }

    public AudioDecoderException(Throwable cause, AudioFormat format) {
        super(cause);
        this.format = format;
    }
}
