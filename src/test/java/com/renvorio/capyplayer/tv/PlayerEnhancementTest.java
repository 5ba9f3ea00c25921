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

/** J58 in the player: More › Video enhancement › FSR Low turns FSR on at level 1 (PlayerSettingsAction), mpv then plays through its shader, and the menu shows it. */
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
            // The choice reaches mpv: its shader is the bundled FSR's variant for the level (least sharpening), installed for it.
            String shader = ((dev.jdtech.mpv.MPVLib) ((unnamed.MpvPlayerCore) player.controller.player).mpvLib).getPropertyString("glsl-shaders");
            assertTrue(shader, shader.endsWith("mpv_shaders/FSR1_rcas_v2_1.glsl") && new String(java.nio.file.Files.readAllBytes(
                    new java.io.File(shader).toPath())).contains("#define SHARPNESS 2.0"));
            press(player, KeyEvent.KEYCODE_BACK);
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(player), screenText(player).contains("Video enhancement, FSR Low"));
        }
    }
}
