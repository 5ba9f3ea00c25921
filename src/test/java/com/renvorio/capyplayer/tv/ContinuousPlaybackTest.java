package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import dev.jdtech.mpv.MPVLib;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppContainer;
import unnamed.LoadState;
import unnamed.MpvPlayerCore;
import unnamed.PlaybackController;
import unnamed.PlayerUiState;
import unnamed.Timeline;
import unnamed.TrackAuto;

/**
 * J40: at the end of an episode (ep1 "First Cut" of FakeEmby's series s2) the player goes on with the next episode of
 * its series (ep2 "The Island"), as "Continuous playback" (on by default) says, after reporting the stop of the first.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinuousPlaybackTest {
    @Test
    public void theNextEpisodePlaysWhenAnEpisodeEnds() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
            Timeline episode = new Timeline("e1", "ep1", "s2", 1, 1, null, null, null, null, 0L, null, null, null,
                    TrackAuto.INSTANCE, TrackAuto.INSTANCE);
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            container.getUiHost().launch(screen, new LoadState(episode, "mpv"));
            Intent started = null;
            for (int i = 0; i < 500 && started == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(screen).getNextStartedActivity();
                Thread.sleep(10);
            }
            assertNotNull("no player started", started);
            MpvActivity player = Robolectric.buildActivity(MpvActivity.class, started).setup().get();
            for (int i = 0; i < 300 && (player.controller == null || player.controller.player == null
                    || ((PlayerUiState) player.controller.state.getValue()).episodes.size() < 2); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            PlaybackController session = player.controller;
            assertNotNull("no engine", session == null ? null : session.player);
            assertEquals(2, ((PlayerUiState) session.state.getValue()).episodes.size());
            MpvPlayerCore engine = (MpvPlayerCore) session.player;

            // The episode is a minute long; a seek takes it to its last second.
            ((MPVLib) engine.mpvLib).setPropertyDouble("duration", 60.0);
            engine.seekTo(59_000L);
            for (int i = 0; i < 300 && !String.valueOf(((MPVLib) engine.mpvLib).getPropertyString("path")).contains("/Videos/ep2/"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals("ep2", session.request.timeline.itemId);
            String path = ((MPVLib) engine.mpvLib).getPropertyString("path");
            assertTrue(path + " " + emby.requests, String.valueOf(path).contains("/Videos/ep2/"));
            assertTrue(emby.requests.toString(), emby.requests.toString().contains("POST /emby/Sessions/Playing/Stopped"));
        }
    }
}
