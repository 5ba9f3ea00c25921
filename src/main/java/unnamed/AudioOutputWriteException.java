/*
 * Checked exception for a failed audio output write, carrying the error code and whether the
 * failure is recoverable.
 */
package unnamed;

public final class AudioOutputWriteException extends Exception {
    public final boolean recoverable;
    public final int errorCode;

    public AudioOutputWriteException(int i, boolean z) {
        // The message is the fixed prefix followed by the numeric code.
        super(StringConcat.concat("AudioOutput write failed: ", i));
        this.recoverable = z;
        this.errorCode = i;
    }
}
