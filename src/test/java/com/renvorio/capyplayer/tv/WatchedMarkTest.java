package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Finisher;
import unnamed.PlaybackEvent;

/** J39/J46 on Emby: past 90% of the item its playback marks it watched once, however many progress reports follow. */
@RunWith(RobolectricTestRunner.class)
public class WatchedMarkTest {
    @Test
    public void progressPastNinetyPercentMarksTheItemWatchedOnce() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item9", "Big Buck Bunny");
            player.controller.seekTo(570_000L);
            PlaybackControlsTest.awaitEngine(() -> player.controller.getPositionMs() >= 570_000L);
            player.controller.report(PlaybackEvent.PROGRESS, false, null);
            PlaybackControlsTest.awaitEngine(() -> marks(emby) > 0);
            long first = marks(emby);
            assertTrue("not marked watched: " + emby.requests, first > 0);
            // The reports go out one after another (PlaybackManager's queue): a second mark would come before the stop's report.
            player.controller.report(PlaybackEvent.PROGRESS, false, null);
            player.controller.report(PlaybackEvent.STOP, false, null);
            PlaybackControlsTest.awaitEngine(() -> emby.requests.toString().contains("/Sessions/Playing/Stopped"));
            assertEquals(emby.requests.toString(), first, marks(emby));
        }
    }

    private static long marks(FakeEmby emby) {
        synchronized (emby.requests) {
            return emby.requests.stream().filter(r -> r.startsWith("POST ") && r.contains("/PlayedItems/item9")).count();
        }
    }
}
