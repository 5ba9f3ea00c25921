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
            PlaybackControlsTest.awaitEngine(() -> false);
            long first = marks(emby);
            assertTrue("not marked watched: " + emby.requests, first > 0);
            player.controller.report(PlaybackEvent.PROGRESS, false, null);
            PlaybackControlsTest.awaitEngine(() -> marks(emby) > first);
            assertEquals(emby.requests.toString(), first, marks(emby));
        }
    }

    private static long marks(FakeEmby emby) {
        synchronized (emby.requests) {
            return emby.requests.stream().filter(r -> r.startsWith("POST ") && r.contains("/PlayedItems/item9")).count();
        }
    }
}
