package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import dev.jdtech.mpv.MPVLib;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Finisher;
import unnamed.MpvPlayerCore;

/**
 * Settings › Playback › Playback habits › Skip mode "Show skip button" and Player interface › Show time are stored where
 * the player reads its settings: the player then shows "Skip intro" over the intro the server marks, and the time (J60),
 * with nothing set in the player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSettingsTest {
    @Test
    public void theSkipModeSetInSettingsReachesThePlayer() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity settings = Tv.openSettings();
            Tv.focus(settings, "] Playback");
            Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);
            Tv.focus(settings, "Playback habits");
            Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.focus(settings, "Skip mode, Off");
            Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
            // The choices open on the current one.
            assertTrue(Tv.screenText(settings), Tv.focusedLine(settings).endsWith("Off") && !Tv.focusedLine(settings).contains("Skip mode"));
            // Back closes them alone, with the focus back on the row.
            Tv.press(settings, KeyEvent.KEYCODE_BACK);
            assertTrue(Tv.screenText(settings), Tv.focusedLine(settings).contains("Skip mode, Off"));
            Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.focus(settings, "Show skip button");
            Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(Tv.screenText(settings), Tv.waitFor(settings, "Skip mode, Show skip button").contains("Skip mode, Show skip button"));
            Tv.press(settings, KeyEvent.KEYCODE_BACK);
            Tv.focus(settings, "Player interface");
            Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.focus(settings, "Show time");
            Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
            // The player starts with the settings stored once they reach the sessions' copy, on the app's threads.
            AppRun.awaitPlayerSetting("autoSkipIntroOutro", "1");
            AppRun.awaitPlayerSetting("showClock", "true");

            // The time shown is the minute of the screen's last drawing, between these two readings of the clock.
            String before = unnamed.MixedUtils.formatCurrentTime();
            Finisher player = PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item12", "Big Buck Bunny");
            String shown = PlaybackControlsTest.screenText(player);
            String now = unnamed.MixedUtils.formatCurrentTime();
            assertTrue(shown, shown.contains("Skip intro") && (shown.contains("Time: " + before) || shown.contains("Time: " + now)));
        }
    }

    /**
     * J61: OK on a number setting (MPV's Wi-Fi / Ethernet disk pre-buffer) opens its dialog on −, with + beside it (Right) and
     * OK and Cancel under them; + and OK store the value the row shows.
     */
    @Test
    public void aNumberSettingsDialogStoresItsValue() throws Exception {
        MainActivity settings = openMpvPage();
        Tv.focus(settings, "Wi-Fi / Ethernet disk pre-buffer (MiB), 2048");
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(Tv.screenText(settings), Tv.focusedLine(settings).endsWith("\u2212"));
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(Tv.screenText(settings), Tv.focusedLine(settings).endsWith("+"));
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_DOWN);
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(Tv.screenText(settings), Tv.focusedLine(settings).endsWith("OK"));
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.waitFor(settings, "Wi-Fi / Ethernet disk pre-buffer (MiB), 2049");
        assertTrue(Tv.screenText(settings), Tv.focusedLine(settings).contains("Wi-Fi / Ethernet disk pre-buffer (MiB), 2049"));
    }

    /** J62: the options typed in MPV's Edit MPV options (its field labelled as such) are handed to mpv when it plays. */
    @Test
    public void theMpvOptionsTypedInSettingsReachMpv() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity settings = openMpvPage();
            // The page's last row.
            for (int i = 0; i < 20 && !Tv.focusedLine(settings).contains("Custom configuration"); i++) {
                Tv.press(settings, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(Tv.screenText(settings), Tv.waitFor(settings, "MPV configuration (key=value)").contains("MPV configuration (key=value)"));
            Tv.type(settings, "demuxer-readahead-secs=7");
            Tv.focus(settings, "Save");
            Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
            AppRun.awaitPlayerSetting("mpvUserConfig", "demuxer-readahead-secs=7");

            MpvActivity player = (MpvActivity) PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item12", "Big Buck Bunny");
            assertEquals("7", ((MPVLib) ((MpvPlayerCore) player.controller.player).mpvLib).getPropertyString("demuxer-readahead-secs"));
        }
    }

    /** Settings › Playback › MPV. */
    private static MainActivity openMpvPage() throws InterruptedException {
        MainActivity settings = Tv.openSettings();
        Tv.focus(settings, "] Playback");
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);
        Tv.focus(settings, "MPV, MPV kernel settings");
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        return settings;
    }

    /** The default kernel stored with the player settings (as a restored backup brings it) plays a request that names no engine. */
    @Test
    public void theStoredDefaultEngineIsChosen() throws Exception {
        unnamed.AppContainer container = AppRun.container();
        AppRun.await((scope, c) -> container.host.applyCommonEdit(stored -> unnamed.PlayerSettings.updateSetting((unnamed.PlayerState) stored,
                "playerEngineType", kotlinx.serialization.json.JsonElementKt.JsonPrimitive("mpv")), c));
        // The sessions' copy follows the stored settings a moment later.
        AppRun.awaitPlayerSetting("playerEngineType", "mpv");
        try (FakeEmby emby = new FakeEmby()) {
            PlaybackControlsTest.startPlayer(emby, null, MpvActivity.class, "item9", "Big Buck Bunny");
        }
    }
}
