package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.PlaybackControlsTest.moveTo;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.press;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.screenText;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Finisher;

/** J58 in the player: More › Video enhancement › FSR Low turns FSR on at level 1 (PlayerSettingsAction), which the menu then shows. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEnhancementTest {
    @Test
    public void fsrLowTurnsUpscalingOn() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item9", "Big Buck Bunny");
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "More");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Video enhancement");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Low");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            press(player, KeyEvent.KEYCODE_BACK);
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(player), screenText(player).contains("Video enhancement, FSR Low"));
        }
    }
}
