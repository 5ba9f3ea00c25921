package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.PlaybackControlsTest.awaitEngine;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.moveTo;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.press;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.screenText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import com.renvorio.capyplayer.tv.stub.SegmentServer;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Finisher;
import unnamed.MpvPlayerCore;

/**
 * J45: with the player's Intro/outro panel set to show a skip button, an item whose server marks its first minute as the
 * intro (Emby's IntroStart/IntroEnd chapters) shows "Skip intro" while it plays there, and OK on it seeks to the intro's end;
 * set to skip automatically, the player seeks there by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class SkipIntroTest {
    @Test
    public void skipIntroSeeksPastTheServersIntro() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item12", "Big Buck Bunny");
            MpvPlayerCore engine = (MpvPlayerCore) player.controller.player;
            assertFalse("skipping is off by default: " + screenText(player), screenText(player).contains("Skip intro"));

            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "More");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Intro/outro");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Skip mode");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(player), screenText(player).contains("Show skip button"));
            press(player, KeyEvent.KEYCODE_BACK);

            assertTrue(screenText(player), screenText(player).contains("Skip intro"));
            moveTo(player, KeyEvent.KEYCODE_DPAD_UP, "Skip intro");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            awaitEngine(() -> engine.getPosition() >= 60_000L);
            assertTrue("no skip: " + engine.getPosition(), engine.getPosition() >= 60_000L);
            // The screen follows the session's position, which the engine binding reads four times a second on the main
            // looper's clock (which awaitEngine leaves standing).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            assertFalse(screenText(player), screenText(player).contains("Skip intro"));
            // The button gone, the focus is back on the controls.
            assertTrue(screenText(player), PlaybackControlsTest.focused(player, "Pause"));
        }
    }

    /** With the skip mode at "Skip automatically", the intro is skipped with no key. */
    @Test
    public void theAutomaticModeSkipsTheIntroByItself() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item12", "Big Buck Bunny");
            MpvPlayerCore engine = (MpvPlayerCore) player.controller.player;
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "More");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Intro/outro");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Skip mode");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(player), screenText(player).contains("Skip automatically"));
            awaitEngine(() -> engine.getPosition() >= 60_000L);
            assertTrue("not skipped: " + engine.getPosition(), engine.getPosition() >= 60_000L);
        }
    }

    /** With IntroDB as the preferred source, an item its server marks nothing in skips the intro IntroDB holds for its IMDb id. */
    @Test
    public void theSegmentDatabasesIntroIsSkipped() throws Exception {
        File data = File.createTempFile("segments", ".tsv");
        Files.writeString(data.toPath(), "tt0000001\t\t0\t0\t0\t60000\t\n");
        try (FakeEmby emby = new FakeEmby(); SegmentServer segments = new SegmentServer(data)) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "m1", "Big Buck Bunny");
            MpvPlayerCore engine = (MpvPlayerCore) player.controller.player;
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "More");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Intro/outro");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Skip mode");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Preferred source");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(player), screenText(player).contains("IntroDB"));
            // The database answers over HTTPS while the item plays on (for 10 s, its clock no more than 15 s: short of the intro's end).
            for (int i = 0; i < 30 && engine.getPosition() < 60_000L; i++) {
                Thread.sleep(330);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            }
            assertTrue("not skipped: " + engine.getPosition() + " " + segments.requests + " " + emby.requests, engine.getPosition() >= 60_000L);
            assertTrue(segments.requests.toString(), segments.requests.toString().contains("GET introdb.example/api/segments?imdb_id=tt0000001"));
        }
    }
}
