/*
 * A Runnable whose work is set by the constructor used. Variant 0 flushes and releases an
 * AudioTrack, variant 1 links a playback session to the media metrics service, and variant 2
 * replays or fails an mpv load. The three Object fields and the flag hold different values in each
 * variant, so each branch casts them back.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class PlayerRunnable implements Runnable {
    public final int variant;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public PlayerRunnable(final MpvPlayerCore player, final LoadRequest lastLoadRequest, final boolean startPlayback, final String url) {
        this.variant = 2;
        this.first = player;
        this.second = lastLoadRequest;
        this.flag = startPlayback;
        this.third = url;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                // When the flag is true, flush is skipped and the track is only released.
                boolean skipFlush = this.flag;
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                ReleaseListener listener = (ReleaseListener) this.third;
                try {
                    if (!skipFlush) {
                        audioTrack.flush();
                    }
                    // Even if flush or release throws, the finally block still notifies the
                    // listener and decrements the pending count.
                    audioTrack.release();
                } finally {
                    // The listener is posted only while the handler's thread is alive, because a
                    // dead looper would not run it.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new ClickAction(7, listener));
                    }
                    // The shared release executor is shut down once no release is pending.
                    synchronized (AudioTrackPool.LOCK) {
                        // Each release task decrements the count once. At zero the executor is
                        // shut down and the field is set to null.
                        if (--AudioTrackPool.pendingReleaseCount == 0) {
                            ExecutorService executor = AudioTrackPool.releaseExecutor;
                            executor.getClass();
                            executor.shutdown();
                            AudioTrackPool.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
            case 1: {
                Context context = (Context) this.first;
                boolean attach = this.flag;
                PlaybackSession2 playbackSession = (PlaybackSession2) this.second;
                MetricsHolder metricsHolder = (MetricsHolder) this.third;
                MetricsService metricsService = MetricsService.getService(context);
                // Without the service, only a warning is logged and no session id is recorded.
                if (metricsService == null) {
                    CoroutineRunner.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    if (attach) {
                        playbackSession.attach(metricsService);
                    }
                    LogSessionId sessionId = metricsService.getSessionId();
                    // The sink is read under the holder's own lock, and getClass throws if it is
                    // null.
                    synchronized (metricsHolder) {
                        MetricsSink record = metricsHolder.sink;
                        record.getClass();
                        record.record(sessionId);
                    }
                }
                return;
            }
            default: {
                MpvPlayerCore player = (MpvPlayerCore) this.first;
                LoadRequest lastLoadRequest = (LoadRequest) this.second;
                boolean startPlayback = this.flag;
                String url = (String) this.third;
                // Nothing happens once the player has been released.
                if (!player.released.get()) {
                    // A saved load request is replayed through BackgroundLambda on
                    // createMpvInstance. Without one, a failure is reported only when
                    // startPlayback is set and getPlaybackStatus equals the url.
                    if (lastLoadRequest != null) {
                        MediaDetailsKt.launchAsyncDefault(player.createMpvInstance, null, null, new BackgroundLambda(player, lastLoadRequest, null, 10), 3);
                    } else if (startPlayback && MediaDetailsKt.nullSafeEquals(player.getPlaybackStatus, url)) {
                        // playbackState is replaced before postState, so the stored state already
                        // carries the message when the error is posted.
                        player.playbackState = PlayerCoreState.copy$default(player.playbackState, false, false, false, false, true, "Video read failed", 0L, 0L, 0L, null,
                                false, 0L, 0L, 0L, 32655);
                        player.postState(new PlayerError(ErrorType.NETWORK, "Video read failed", null, null));
                    }
                }
                return;
            }
        }
    }

    /**
     * Variant 1 constructor; the flag decides whether the session is attached to the service.
     */
    public PlayerRunnable(Context context, boolean z, PlaybackSession2 playbackSession2, MetricsHolder metricsHolder) {
        this.variant = 1;
        this.first = context;
        this.flag = z;
        this.second = playbackSession2;
        this.third = metricsHolder;
    }

    /**
     * Variant 0 constructor; a true flag skips the flush.
     */
    public PlayerRunnable(boolean z, AudioTrack audioTrack, Handler handler, ReleaseListener releaseListener) {
        this.variant = 0;
        this.flag = z;
        this.first = audioTrack;
        this.second = handler;
        this.third = releaseListener;
    }
}
