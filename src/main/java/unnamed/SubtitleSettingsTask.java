/*
 * A deferred action on an ExoPlaybackEngine, with its mode chosen by the constructor. Mode 0
 * stores new settings as the session settings, derives a subtitle style from them, pushes it into
 * the overlay and redraws it. When the cache evictor reports a style-key change, mode 0 also
 * schedules a delayed retry on the main handler. Mode 1 reads a playback log path setting and sets
 * it as the engine's debug tag.
 */
package unnamed;

import android.os.Handler;
import kotlin.Unit;

public final class SubtitleSettingsTask implements Supplier2 {
    public final int state;
    public final ExoPlaybackEngine player;
    public final PlayerState2 settings;

    public SubtitleSettingsTask(ExoPlaybackEngine exoPlaybackEngine, PlayerState2 playerState2) {
        this.state = 0;
        this.player = exoPlaybackEngine;
        this.settings = playerState2;
    }

    @Override
    public final Object invoke() {
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        ExoPlaybackEngine exoPlaybackEngine = this.player;
        PlayerState2 playerState2 = this.settings;
        switch (i) {
            case 0:
                exoPlaybackEngine.sessionSettings = playerState2;
                SubtitleStyle style = SubtitleStyles.fromSettings(playerState2);
                // The result of the evictor's update for the new style key decides whether a retry
                // is scheduled below.
                boolean changed = exoPlaybackEngine.cacheEvictor.update(style.styleKey);
                SubtitleOverlay overlay = exoPlaybackEngine.subtitleOverlay;
                overlay.style = style;
                if (overlay.renderer != null) {
                    // The generation counter is incremented before render, so each restyle renders
                    // under a new generation number.
                    overlay.render(++overlay.generation, 0);
                }
                // Pending cues are shown again only while the overlay is not suspended and has at
                // least one cue waiting.
                if (!overlay.suspended && !overlay.pendingCues.isEmpty()) {
                    overlay.showCues(overlay.pendingCues);
                }
                if (changed) {
                    Handler handler = exoPlaybackEngine.mainHandler;
                    Runnable runnable = exoPlaybackEngine.pendingRetry;
                    // Any earlier retry is removed first, so rapid changes within 120 ms replace
                    // the queued retry instead of adding another.
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                    Runnable dispatchRunnable2 = new ClickAction(17, exoPlaybackEngine);
                    exoPlaybackEngine.pendingRetry = dispatchRunnable2;
                    handler.postDelayed(dispatchRunnable2, 120L);
                }
                ExoPlaybackEngine.logEvent(exoPlaybackEngine, "INFO", "applySubtitleSettings applied");
                return unit;
            default:
                String str = null;
                // After StringUtil.trim, an empty result is treated like a missing key: the debug
                // tag is set to null and nothing is logged.
                String path = playerState2.getString("playbackLogPath", null);
                if (path != null) {
                    String trimmed = StringUtil.trim(path).toString();
                    if (trimmed != null && trimmed.length() > 0) {
                        str = trimmed;
                    }
                }
                exoPlaybackEngine.setDebugTag(str);
                if (str != null) {
                    ExoPlaybackEngine.logEvent(exoPlaybackEngine, "INFO", "playback log path updated");
                }
                return unit;
        }
    }

    /**
     * Builds the mode 1 variant, taking its two arguments in the reverse order of the mode 0
     * constructor.
     */
    public SubtitleSettingsTask(PlayerState2 playerState2, ExoPlaybackEngine exoPlaybackEngine) {
        this.state = 1;
        this.settings = playerState2;
        this.player = exoPlaybackEngine;
    }
}
