package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.PlaybackControlsTest.awaitEngine;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.focused;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.moveTo;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.press;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.ExoActivity;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import dev.jdtech.mpv.MPVLib;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Finisher;
import unnamed.MpvPlayerCore;

/**
 * J52: the player's Subtitles › Subtitle style panel opens on its delay row; Down goes through its rows in order; the
 * size row's next size mpv then draws the subtitles at (sub-scale) and which is stored with the player settings, and
 * "0.5 seconds later" delays them (sub-delay).
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleStyleTest {
    @Test
    public void theStylePanelSetsTheSubtitleSizeAndDelay() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item9", "Big Buck Bunny");
            MPVLib mpv = (MPVLib) ((MpvPlayerCore) player.controller.player).mpvLib;
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "Subtitles");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Subtitle style");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(player), focused(player, "0.5 seconds earlier"));
            // Down visits each row in order, the bold and font rows too (a stepper row's buttons first where they flow onto a second line).
            for (String row : new String[]{"Subtitle size, 1×", "Subtitle color", "Subtitle border", "Subtitle shadow",
                    "Bold subtitles", "Import subtitle font", "Text subtitle style override"}) {
                moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, row);
            }

            moveTo(player, KeyEvent.KEYCODE_DPAD_UP, "Subtitle size, 1×");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            awaitEngine(() -> Double.valueOf(1.25).equals(mpv.getPropertyDouble("sub-scale")));
            assertEquals(1.25, mpv.getPropertyDouble("sub-scale"), 0.0);
            assertTrue(screenText(player), focused(player, "Subtitle size, 1.25×"));
            unnamed.AppContainer container = AppRun.container();
            awaitEngine(() -> "1.25".equals(storedScale(container)));
            assertEquals("1.25", storedScale(container));

            press(player, KeyEvent.KEYCODE_DPAD_UP);
            moveTo(player, KeyEvent.KEYCODE_DPAD_LEFT, "0.5 seconds later");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            awaitEngine(() -> Double.valueOf(0.5).equals(mpv.getPropertyDouble("sub-delay")));
            assertEquals(0.5, mpv.getPropertyDouble("sub-delay"), 0.0);
            assertTrue(screenText(player), screenText(player).contains("Subtitle delay: 0.5 s"));

            // J71: the panel offers the phone's font import (the phone assistant's model), showing the font in use.
            assertTrue(screenText(player), screenText(player).contains("Import subtitle font, Current: System default"));
        }
    }

    /** J52's Restore defaults: the delay, size and border changed in the panel go back to their defaults, the rows show them. */
    @Test
    public void restoreDefaultsPutsTheStyleBack() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "exo", ExoActivity.class, "item9", "Big Buck Bunny");
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "Subtitles");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Subtitle style");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "Reset to 0");
            moveTo(player, KeyEvent.KEYCODE_DPAD_LEFT, "0.5 seconds later");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Subtitle size, 1×");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Subtitle border, 0");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            String changed = screenText(player);
            assertTrue(changed, changed.contains("Subtitle delay: 0.5 s") && changed.contains("Subtitle size, 1.25×"));
            assertTrue(changed, focused(player, "Subtitle border, 1"));

            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Restore defaults");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            String restored = screenText(player);
            assertTrue(restored, restored.contains("Subtitle delay: 0 s") && restored.contains("Subtitle size, 1×")
                    && restored.contains("Subtitle border, 0"));
        }
    }

    /** J52: the Subtitle color row names the colour in use, and after OK the next one, which mpv then draws the subtitles in. */
    @Test
    public void theColorRowNamesTheChosenColor() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item9", "Big Buck Bunny");
            MPVLib mpv = (MPVLib) ((MpvPlayerCore) player.controller.player).mpvLib;
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "Subtitles");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Subtitle style");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Subtitle color, White");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.await(() -> focused(player, "Subtitle color, Yellow"));
            assertTrue(screenText(player), focused(player, "Subtitle color, Yellow"));
            awaitEngine(() -> "#FFFFFF00".equals(mpv.getPropertyString("sub-color")));
            assertEquals("#FFFFFF00", mpv.getPropertyString("sub-color"));
        }
    }

    private static String storedScale(unnamed.AppContainer container) {
        Object value = unnamed.PlayerSettings.getSettingsMap((unnamed.PlayerState) container.host.getCommonConfig().getValue()).get("subtitleScale");
        return value instanceof kotlinx.serialization.json.JsonPrimitive ? ((kotlinx.serialization.json.JsonPrimitive) value).getContent() : null;
    }
}
