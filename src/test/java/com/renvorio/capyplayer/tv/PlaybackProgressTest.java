package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.ExoActivity;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Finisher;

/**
 * J46 on Emby: while an item plays, its position goes to the server's Sessions/Playing/Progress every 10 s; a pause
 * goes at once, paused, at the position where it stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackProgressTest {
    @Test
    public void aPlayingItemReportsItsProgressAndItsPause() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item9", "Big Buck Bunny");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            String progress = await(emby, "\"IsPaused\":false", 50_000_000L);
            assertTrue(progress, progress.contains("\"ItemId\":\"item9\"") && ticks(progress) >= 50_000_000L);

            PlaybackControlsTest.press(player, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
            String pause = await(emby, "\"IsPaused\":true", ticks(progress));
            assertTrue(pause, ticks(pause) >= ticks(progress));
        }
    }

    /** Closing the player reports its stop at the position reached, not at the released Exo player's 0: that is where it resumes. */
    @Test
    public void closingTheExoPlayerReportsItsStopWhereItWas() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "exo", ExoActivity.class, "item9", "Big Buck Bunny");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            long position = player.controller.getPositionMs();
            assertTrue("the player did not play: " + position, position >= 1_000L);
            player.finish();
            java.lang.reflect.Method onDestroy = android.app.Activity.class.getDeclaredMethod("onDestroy");
            onDestroy.setAccessible(true);
            onDestroy.invoke(player);
            String stop = await(emby, "Stopped", "\"ItemId\":\"item9\"", position * 10_000L);
            assertTrue(stop, ticks(stop) >= position * 10_000L);
        }
    }

    /**
     * The first Sessions/Playing/Progress report holding part at minTicks or later, waited for while the player's clock
     * moves (the reports go out one at a time, off the main thread, and the file loads when its answer comes).
     */
    private static String await(FakeEmby emby, String part, long minTicks) throws InterruptedException {
        return await(emby, "Progress", part, minTicks);
    }

    /** The first Sessions/Playing/{report} request holding part at minTicks or later, waited for as above. */
    private static String await(FakeEmby emby, String report, String part, long minTicks) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            synchronized (emby.requests) {
                for (String request : emby.requests) {
                    if (request.startsWith("POST /emby/Sessions/Playing/" + report + " ") && request.contains(part) && ticks(request) >= minTicks) {
                        return request;
                    }
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return "no " + report + " report with " + part + ": " + emby.requests;
    }

    private static long ticks(String report) {
        java.util.regex.Matcher ticks = java.util.regex.Pattern.compile("\"PositionTicks\":(\\d+)").matcher(report);
        return ticks.find() ? Long.parseLong(ticks.group(1)) : -1L;
    }
}
