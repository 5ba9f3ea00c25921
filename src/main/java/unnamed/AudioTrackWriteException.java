/*
 * Checked exception for a failed audio track write, carrying the error code, whether it is
 * recoverable and the AudioFormat involved.
 */
package unnamed;

public final class AudioTrackWriteException extends Exception {
    public final boolean recoverable;
    public final int errorCode;
    public final AudioFormat track;

    public AudioTrackWriteException(int i, AudioFormat audioTrack, boolean z) {
        // The message holds only the code; the format is kept just in the track field.
        super(StringConcat.concat("AudioTrack write failed: ", i));
        this.recoverable = z;
        this.errorCode = i;
        this.track = audioTrack;
    }
}
