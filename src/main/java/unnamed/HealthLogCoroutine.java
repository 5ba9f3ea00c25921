package unnamed;

import android.os.SystemClock;
import dev.jdtech.mpv.MPVLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * PlaybackTicker's health log line (launched off the main thread): the message with mpv's dropped
 * frame count and cache duration, how long the session has run and the stall time, written to the
 * core's playback log.
 */
public final class HealthLogCoroutine implements Function2 {
    public final MpvPlayerCore core;
    public final MPVLib mpv;
    public final String message;
    public final long sessionStartMs;
    public final long stallMs;

    public HealthLogCoroutine(MpvPlayerCore core, MPVLib mpv, String message, long sessionStartMs, long stallMs, Object continuation) {
        this.core = core;
        this.mpv = mpv;
        this.message = message;
        this.sessionStartMs = sessionStartMs;
        this.stallMs = stallMs;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (core.released.get() || core.mpvLib != mpv) {
            return Unit.INSTANCE;
        }
        String dropped = mpv.getPropertyString("frame-drop-count");
        String cache = mpv.getPropertyString("demuxer-cache-duration");
        long sessionMs = sessionStartMs > 0L ? SystemClock.elapsedRealtime() - sessionStartMs : 0L;
        MpvPlayerCore.logToSink(core, "INFO", message + " dropped=" + dropped + " cacheSec=" + cache + " sessionMs=" + sessionMs
                + " stallMs=" + stallMs);
        return Unit.INSTANCE;
    }
}
