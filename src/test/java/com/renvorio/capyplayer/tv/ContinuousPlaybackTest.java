package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.renvorio.capyplayer.tv.player.activity.ExoActivity;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import dev.jdtech.mpv.MPVLib;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppContainer;
import unnamed.Finisher;
import unnamed.LoadState;
import unnamed.MpvPlayerCore;
import unnamed.PlaybackController;
import unnamed.PlayerUiState;
import unnamed.Timeline;
import unnamed.TrackAuto;

/**
 * J40: at the end of an episode (ep1 "First Cut" of FakeEmby's series s2, a minute long as its server gives it) the player
 * goes on with the next episode of its series (ep2 "The Island"), as "Continuous playback" (on by default) says, after
 * reporting the stop of the first.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinuousPlaybackTest {
    @Test
    public void theNextEpisodePlaysWhenAnEpisodeEnds() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            PlaybackController session = startEpisode(emby).controller;
            MpvPlayerCore engine = (MpvPlayerCore) session.player;

            // The episode is a minute long, as its server gives it; a seek takes it to its last second.
            PlaybackControlsTest.awaitEngine(() -> engine.getDurationMs() == 60_000L);
            assertEquals(60_000L, engine.getDurationMs());
            engine.seekTo(59_000L);
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !String.valueOf(((MPVLib) engine.mpvLib).getPropertyString("path")).contains("/Videos/ep2/"); ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals("ep2", session.request.timeline.itemId);
            String path = ((MPVLib) engine.mpvLib).getPropertyString("path");
            assertTrue(path + " " + emby.requests, String.valueOf(path).contains("/Videos/ep2/"));
            assertTrue(emby.requests.toString(), emby.requests.toString().contains("POST /emby/Sessions/Playing/Stopped"));
        }
    }

    /**
     * Issue 119: on EXO at 1.75×, an episode 4 ms short of its end (2 ms at that speed plays 3, leaving 1) reaches its end, and
     * the next follows. The looper is turned one task at a time, so a wake-up that never moves the clock fails, not hangs.
     */
    @Test
    public void anExoEpisodeAtASpeedReachesItsEnd() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            PlaybackController session = startEpisode(emby, "exo", ExoActivity.class).controller;
            // With the controls hidden no frame is pending (nor a traversal's barrier holding the engine's wake-up back).
            play(() -> session.player.getDurationMs() == 60_000L && !((PlayerUiState) session.state.getValue()).controlsShown);
            session.player.setSpeed(1.75);
            session.player.seekTo(59_996L);
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !"ep2".equals(session.request.timeline.itemId); ) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                Thread.sleep(shadowOf(Looper.getMainLooper()).isIdle() ? 1 : 0);
            }
            assertEquals("ep2", session.request.timeline.itemId);
        }
    }

    /** With "Continuous playback" off, the player closes at the end of the episode. */
    @Test
    public void withoutContinuousPlaybackThePlayerClosesAtTheEnd() throws Exception {
        AppContainer container = AppRun.container();
        AppRun.await((scope, c) -> container.host.applyCommonEdit(stored -> unnamed.PlayerSettings.updateSetting((unnamed.PlayerState) stored,
                "autoPlayNextEpisode", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(false)), c));
        try (FakeEmby emby = new FakeEmby()) {
            MpvActivity player = startEpisode(emby);
            MpvPlayerCore engine = (MpvPlayerCore) player.controller.player;
            ((MPVLib) engine.mpvLib).setPropertyDouble("duration", 60.0);
            engine.seekTo(59_500L);
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !player.isFinishing(); ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertTrue("the player stays", player.isFinishing());
            assertFalse(emby.requests.toString(), emby.requests.toString().contains("/ep2/PlaybackInfo"));
        }
    }

    /**
     * J40's preload: with "MPV preload next episode" on, past its threshold (90% by default) the next episode's playback is
     * resolved ahead, and at the end it starts on that, without asking the server again.
     */
    @Test
    public void theNextEpisodeIsPreloadedPastTheThreshold() throws Exception {
        AppContainer container = AppRun.container();
        AppRun.await((scope, c) -> container.host.applyCommonEdit(stored -> unnamed.PlayerSettings.updateSetting((unnamed.PlayerState) stored,
                "mpvPrefetchNextEpisode", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(true)), c));
        try (FakeEmby emby = new FakeEmby()) {
            PlaybackController session = startEpisode(emby).controller;
            MPVLib mpv = (MPVLib) ((MpvPlayerCore) session.player).mpvLib;
            mpv.setPropertyDouble("duration", 60.0);
            ((MpvPlayerCore) session.player).seekTo(50_000L);
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertFalse("preloaded before the threshold", emby.requests.toString().contains("/ep2/PlaybackInfo"));
            ((MpvPlayerCore) session.player).seekTo(55_000L);
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !emby.requests.toString().contains("/ep2/PlaybackInfo"); ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertTrue("no preload: " + emby.requests, emby.requests.toString().contains("/ep2/PlaybackInfo"));
            assertTrue("ep1 no longer plays", String.valueOf(mpv.getPropertyString("path")).contains("/Videos/ep1/"));
            int asked = emby.requests.size();
            ((MpvPlayerCore) session.player).seekTo(59_500L);
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !String.valueOf(mpv.getPropertyString("path")).contains("/Videos/ep2/"); ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertTrue(String.valueOf(mpv.getPropertyString("path")), String.valueOf(mpv.getPropertyString("path")).contains("/Videos/ep2/"));
            assertFalse(emby.requests.toString(), emby.requests.subList(asked, emby.requests.size()).toString().contains("/ep2/PlaybackInfo"));
        }
    }

    /** J45: skipping automatically, each episode's intro is skipped, ep2's too, though it ends where ep1's did. */
    @Test
    public void eachEpisodesIntroIsSkippedByItself() throws Exception {
        AppContainer container = AppRun.container();
        AppRun.await((scope, c) -> container.host.applyCommonEdit(stored -> unnamed.PlayerSettings.updateSetting((unnamed.PlayerState) stored,
                "autoSkipIntroOutro", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(2)), c));
        AppRun.awaitPlayerSetting("autoSkipIntroOutro", "2");
        try (FakeEmby emby = new FakeEmby()) {
            emby.episodeIntros = true;
            MpvPlayerCore engine = (MpvPlayerCore) startEpisode(emby).controller.player;
            MPVLib mpv = (MPVLib) engine.mpvLib;
            play(() -> engine.getPosition() >= 3_000L);
            assertTrue("ep1's intro not skipped: " + engine.getPosition(), engine.getPosition() >= 30_000L);
            engine.seekTo(59_500L);
            // The position ticks (four a second) find ep2 in its intro from 2 s.
            play(() -> String.valueOf(mpv.getPropertyString("path")).contains("/Videos/ep2/") && engine.getPosition() >= 3_000L);
            assertTrue("ep2's intro not skipped: " + engine.getPosition(), engine.getPosition() >= 30_000L);
        }
    }

    /** Turns the main looper (whose clock the engine's position follows) until done, for at most 10 s. */
    private static void play(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static MpvActivity startEpisode(FakeEmby emby) throws Exception {
        return (MpvActivity) startEpisode(emby, "mpv", MpvActivity.class);
    }

    /** Starts ep1 of FakeEmby's series s2 on engine, as the app's screens do, and waits for its engine and the series' episodes. */
    private static Finisher startEpisode(FakeEmby emby, String engine, Class<? extends Finisher> activity) throws Exception {
        AppContainer container = AppRun.container();
        AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
        Timeline episode = new Timeline("e1", "ep1", "s2", 1, 1, null, null, null, null, 0L, null, null, null,
                TrackAuto.INSTANCE, TrackAuto.INSTANCE);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        container.getUiHost().launch(screen, new LoadState(episode, engine));
        Intent started = null;
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && started == null; ) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(screen).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull("no player started", started);
        Finisher player = Robolectric.buildActivity(activity, started).setup().get();
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && (player.controller == null || player.controller.player == null
                || ((PlayerUiState) player.controller.state.getValue()).episodes.size() < 3); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertNotNull("no engine", player.controller == null ? null : player.controller.player);
        assertEquals(3, ((PlayerUiState) player.controller.state.getValue()).episodes.size());
        return player;
    }
}
