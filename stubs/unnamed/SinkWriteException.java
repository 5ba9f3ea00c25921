// Stands in for Media3's AudioSink.WriteException: AudioTrack.write failed with errorCode.
package unnamed;

public final class SinkWriteException extends Exception {
    public final int errorCode;
    public final boolean isRecoverable;
    public final AudioFormat format;

    public SinkWriteException(int errorCode, AudioFormat format, boolean isRecoverable) {
        super("AudioTrack write failed: " + errorCode);
        this.errorCode = errorCode;
        this.isRecoverable = isRecoverable;
        this.format = format;
    }
}
