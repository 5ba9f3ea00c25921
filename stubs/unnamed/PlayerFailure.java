// Stands in for Media3's PlaybackException: an error that stopped playback, with its error code (1xxx misc, 2xxx I/O, 3xxx parsing, 4xxx decoding, 5xxx audio sink, 6xxx DRM).
package unnamed;

import android.os.SystemClock;

public class PlayerFailure extends Exception {
    public final int errorCode;
    public final long timestampMs;

    public PlayerFailure(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
        this.timestampMs = SystemClock.elapsedRealtime();
    }
}
