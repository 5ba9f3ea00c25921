/*
 * Runs a periodic poll on the player's main handler and reposts itself after each run. Mode 0
 * reads mpv's sub-lines property every 3000 ms and pushes the current non-blank lines to the
 * subtitle sink, stopping once no sink is set. Any other mode runs while the player is not
 * released. It posts playback snapshots that changed, starts a health log job at most every 5000
 * ms when debug logging is on, and starts a background check job during steady playback. This mode
 * repeats every 250 ms while playing and every 1000 ms otherwise. A job is not started while the
 * previous one of its kind is still active.
 */
package unnamed;

import android.os.SystemClock;

import dev.jdtech.mpv.MPVLib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;

public final class PlaybackTicker implements Runnable {
    /**
     * 0 selects the subtitle poll, and every other value selects the playback state poll.
     */
    public final int mode;
    public final MpvPlayerCore player;

    public PlaybackTicker(MpvPlayerCore mpvPlayerCore, int i) {
        this.mode = i;
        this.player = mpvPlayerCore;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MpvPlayerCore mpvPlayerCore5 = this.player;
                SubtitleSink subtitleSink = mpvPlayerCore5.subtitleSink;
                // Only a set sink keeps this loop going. The repost is inside this check but
                // outside the mpvLib and property checks, so a missing library or property still
                // retries in 3000 ms.
                if (subtitleSink != null) {
                    MPVLib mPVLib = mpvPlayerCore5.mpvLib;
                    if (mPVLib != null) {
                        String propertyString = mPVLib.getPropertyString("sub-lines");
                        if (propertyString != null) {
                            MpvPlayerCore mpvPlayerCore6 = this.player;
                            Set sharedSet = MpvPlayerCore.OBSERVED_PROPERTIES;
                            double positionMs = mpvPlayerCore6.positionMs;
                            Object result;
                            try {
                                // End times are compared in seconds, so 12500 ms becomes 12.5 s. A
                                // line ending at 12.0 is dropped, one ending at 13.0 is kept, and
                                // one with no end reads as NaN and is kept.
                                double positionSec = positionMs / 1000.0;
                                JSONArray array = new JSONArray(propertyString);
                                IntRange range = RangeUtils.until(0, array.length());
                                ArrayList lines = new ArrayList<>();
                                result = lines;
                                Iterator iterator = range.iterator();
                                while (((IntProgressionIterator) iterator).hasNextValue) {
                                    // optJSONObject gives null for an entry that is not an object,
                                    // and such entries are skipped in the same way as blank text.
                                    JSONObject object = array.optJSONObject(((IntProgressionIterator) iterator).nextInt());
                                    String text;
                                    if (object != null) {
                                        double end = object.optDouble("end", Double.NaN);
                                        // Lines that already ended before the current position are skipped
                                        if (Double.isNaN(end) || !(end < positionSec)) {
                                            text = object.optString("text");
                                            if (StringUtil.isBlankText(text)) {
                                                text = null;
                                            }
                                        } else {
                                            text = null;
                                        }
                                    } else {
                                        text = null;
                                    }
                                    if (text != null) {
                                        lines.add(text);
                                    }
                                }
                            } catch (Throwable e) {
                                result = new Result.Failure(e);
                            }
                            // Any parse failure yields an empty list. An empty list, whether from
                            // a failure or from no current lines, means updateLines is not called.
                            List listExtractSubtitleLines = (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
                            if (!listExtractSubtitleLines.isEmpty()) {
                                subtitleSink.updateLines(listExtractSubtitleLines);
                            }
                        }
                    }
                    this.player.mainHandler.postDelayed(this, 3000L);
                }
                return;
            }
            default:
                // Once released is set, the handler is not reposted, which ends the loop.
                if (!this.player.released.get()) {
                    MpvPlayerCore mpvPlayerCore = this.player;
                    if (mpvPlayerCore.mpvLib != null) {
                        PlaybackSnapshot playbackSnapshot = new PlaybackSnapshot(mpvPlayerCore.positionMs, mpvPlayerCore.bufferedMs, mpvPlayerCore.seekableRanges);
                        // Comparing with lastSnapshot means postState runs only when position,
                        // buffered time or seekable ranges have changed since the last post.
                        if (!playbackSnapshot.equals(this.player.lastSnapshot)) {
                            MpvPlayerCore mpvPlayerCore2 = this.player;
                            mpvPlayerCore2.lastSnapshot = playbackSnapshot;
                            mpvPlayerCore2.postState(playbackSnapshot);
                        }
                        MpvPlayerCore mpvPlayerCore3 = this.player;
                        // Health logging needs debug logging on and steady playback: playing,
                        // initialized, not buffering, no seek pending and not completed.
                        if (mpvPlayerCore3.shouldDebugLog() && mpvPlayerCore3.playbackState.isPlaying && mpvPlayerCore3.playbackState.isInitialized && !mpvPlayerCore3.playbackState.isBuffering && !mpvPlayerCore3.seekPending && !mpvPlayerCore3.playbackState.isCompleted) {
                            CancellableJob cancellableJob = mpvPlayerCore3.sampleJob;
                            if (cancellableJob == null || !cancellableJob.isActive()) {
                                MPVLib mPVLib = mpvPlayerCore3.mpvLib;
                                if (mPVLib != null) {
                                    long jElapsedRealtime = SystemClock.elapsedRealtime();
                                    // lastHealthLogMs is updated before the job is launched, so
                                    // even a failing job waits 5000 ms before the next attempt.
                                    // For example, a log at 10000 ms blocks further logs until
                                    // 15000 ms.
                                    if (jElapsedRealtime - mpvPlayerCore3.lastHealthLogMs >= 5000) {
                                        mpvPlayerCore3.lastHealthLogMs = jElapsedRealtime;
                                        // stallMs and sessionStartMs are read here, so the job
                                        // receives this tick's values.
                                        long j = mpvPlayerCore3.stallMs;
                                        String str = StringBuilders.healthMessage(mpvPlayerCore3.positionMs, "health posMs=", " bufferedMs=").append(mpvPlayerCore3.bufferedMs)
                                                .append(" speed=").append(mpvPlayerCore3.speed).append(" stalls=").append(mpvPlayerCore3.stallCount).toString();
                                        long j2 = mpvPlayerCore3.sessionStartMs;
                                        DispatcherHolder dispatcherHolder = DispatcherProvider.INSTANCE;
                                        mpvPlayerCore3.sampleJob = MediaDetailsKt.launchAsyncDefault(CoreUtilsKt.ensureContext(EmptyContext.INSTANCE), null, null, new HealthLogCoroutine(mpvPlayerCore3, mPVLib, str, j2, j, null), 3);
                                    }
                                }
                            }
                        }
                        MpvPlayerCore mpvPlayerCore4 = this.player;
                        // Both flags must be false for the check below and for the reset of its
                        // counters.
                        if (!mpvPlayerCore4.fallbackToCopyBack && !mpvPlayerCore4.takePrewarmedInstance) {
                            // A null speed counts as normal speed. Any speed other than 1.0 takes
                            // the reset branch.
                            if (mpvPlayerCore4.playbackState.isPlaying && mpvPlayerCore4.playbackState.isInitialized && !mpvPlayerCore4.playbackState.isBuffering && !mpvPlayerCore4.seekPending && !mpvPlayerCore4.playbackState.isCompleted && (mpvPlayerCore4.speed == null || mpvPlayerCore4.speed == 1.0d)) {
                                CancellableJob cancellableJob2 = mpvPlayerCore4.updatePlaybackHold;
                                if (cancellableJob2 == null || !cancellableJob2.isActive()) {
                                    long jElapsedRealtime2 = SystemClock.elapsedRealtime();
                                    // A negative lastFrames (no sample yet) starts the job at once.
                                    // Otherwise 4000 ms must pass since lastTimestamp.
                                    if (mpvPlayerCore4.lastFrames < 0 || jElapsedRealtime2 - mpvPlayerCore4.lastTimestamp >= 4000) {
                                        MPVLib mPVLib2 = mpvPlayerCore4.mpvLib;
                                        if (mPVLib2 != null) {
                                            mpvPlayerCore4.updatePlaybackHold = MediaDetailsKt.launchAsyncDefault(mpvPlayerCore4.scope, null, null, new BackgroundActionContinuation(mpvPlayerCore4, mPVLib2, null, 23), 3);
                                        }
                                    }
                                }
                            } else {
                                // Leaving steady playback resets lastTimestamp,
                                // lastFrames and slowStreak, so the next steady
                                // stretch starts again from these values.
                                mpvPlayerCore4.lastTimestamp = 0L;
                                mpvPlayerCore4.lastFrames = -1L;
                                mpvPlayerCore4.slowStreak = 0;
                            }
                        }
                    }
                    // While playing the poll runs four times a second, and otherwise once a
                    // second.
                    this.player.mainHandler.postDelayed(this, this.player.playbackState.isPlaying ? 250L : 1000L);
                }
                return;
        }
    }
}
