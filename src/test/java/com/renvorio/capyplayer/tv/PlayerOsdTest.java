package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.PlaybackControlsTest.moveTo;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.press;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.screenText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Finisher;
import unnamed.MixedUtils;

/**
 * J60: the player's More › OSD information switch shows the live playback information (position of the duration, the
 * engine), the time and the network speed, which stay while the controls hide; switched off, they go. Leaving the player
 * takes a second Back.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerOsdTest {
    @Test
    public void theOsdSwitchShowsThePlaybackInformation() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item9", "Big Buck Bunny");
            assertFalse(screenText(player), screenText(player).contains("Network speed"));

            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "More");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "OSD information");
            // The time shown is the minute of the screen's last drawing, between two readings of the clock.
            String before = MixedUtils.formatCurrentTime();
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            press(player, KeyEvent.KEYCODE_BACK);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            String shown = screenText(player);
            String now = MixedUtils.formatCurrentTime();
            assertFalse("the controls did not hide: " + shown, shown.contains("Aspect ratio"));
            assertTrue(shown, shown.contains("Position: ") && shown.contains(" / 10:00") && shown.contains("Engine: MPV"));
            assertTrue(shown, (shown.contains("Time: " + before) || shown.contains("Time: " + now)) && shown.contains("Network speed: "));

            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "More");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "OSD information");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertFalse(screenText(player), screenText(player).contains("Network speed"));

            // Back closes the panel; then a first Back asks for a second, which leaves the player.
            press(player, KeyEvent.KEYCODE_BACK);
            press(player, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(player), !player.isFinishing() && screenText(player).contains("Press Back again to exit playback"));
            press(player, KeyEvent.KEYCODE_BACK);
            assertTrue("the player stays", player.isFinishing());
        }
    }
}
