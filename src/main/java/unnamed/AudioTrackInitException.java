/*
 * Signals a failed audio track setup as a checked exception, building its message from the sample
 * rate, channel config, encoding, buffer size and format, and exposing recoverability and format
 * as public fields so callers need not parse the message.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public final boolean isRecoverable;
    public final AudioFormat format;

    public AudioTrackInitException(int sampleRate, int channelConfig, int encoding, int bufferSize, AudioFormat format, boolean isRecoverable, WrappedException2 cause) {
        super(buildMessage(sampleRate, channelConfig, encoding, bufferSize, format, isRecoverable), cause);
        this.isRecoverable = isRecoverable;
        this.format = format;
    }

    private static String buildMessage(int sampleRate, int channelConfig, int encoding, int bufferSize, AudioFormat format, boolean isRecoverable) {
        StringBuilder builder = StringBuilders.of("AudioTrack init failed 0 Config(", sampleRate, ", ", channelConfig, ", ");
        StringBuilders.appendPair(encoding, bufferSize, ", ", ") ", builder);
        builder.append(format);
        String suffix;
        // Only recoverable failures get a suffix; otherwise the message ends with the format.
        if (isRecoverable) {
            suffix = " (recoverable)";
        } else {
            suffix = "";
        }

        builder.append(suffix);
        return builder.toString();
    }
}
