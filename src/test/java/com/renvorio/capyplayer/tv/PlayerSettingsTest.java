package com.renvorio.capyplayer.tv;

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
import unnamed.PlayerState;

/**
 * Settings › Playback › Playback habits › Skip mode "Show skip button" and Player interface › Show time and Simple mode are
 * stored where the player reads its settings: the player then shows "Skip intro" over the intro the server marks, and the
 * time (J60), but not the server and the kernel (J61), with nothing set in the player.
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
            Tv.focus(settings, "Simple mode");
            Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
            // The player starts with the settings stored once they reach the sessions' copy, on the app's threads.
            AppRun.awaitPlayerSetting("autoSkipIntroOutro", "1");
            AppRun.awaitPlayerSetting("showClock", "true");
            AppRun.awaitPlayerSetting("simpleMode", "true");

            // The time shown is the minute of the screen's last drawing, between these two readings of the clock.
            String before = unnamed.MixedUtils.formatCurrentTime();
            Finisher player = PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item12", "Big Buck Bunny");
            String shown = PlaybackControlsTest.screenText(player);
            String now = unnamed.MixedUtils.formatCurrentTime();
            assertTrue(shown, shown.contains("Skip intro") && (shown.contains("Time: " + before) || shown.contains("Time: " + now)));
            // J61: Simple mode hides the server (Den) and the kernel (MPV).
            assertTrue(shown, !shown.contains("Den") && !shown.contains("MPV"));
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

    /**
     * J44/J61: Settings › Subtitles › Remember subtitles switches off and on again, as the playback settings the player reads hold
     * it: while off the subtitle language chosen before (chi) does not come back at the next playback (MPV, where the remembered
     * audio still does), once on it does (Exo).
     */
    @Test
    public void rememberSubtitlesSwitchesAndTheNextPlaybackFollowsIt() throws Exception {
        java.io.File folder = java.nio.file.Files.createTempDirectory("media").toFile();
        java.nio.file.Files.write(new java.io.File(folder, "Harbor.mkv").toPath(), new byte[] {1, 2, 3});
        java.nio.file.Files.write(new java.io.File(folder, "Harbor.nfo").toPath(), ("<movie><title>Harbor</title><fileinfo><streamdetails>"
                + "<audio><language>eng</language></audio><audio><language>fre</language></audio>"
                + "<subtitle><language>eng</language></subtitle><subtitle><language>chi</language></subtitle></streamdetails></fileinfo></movie>").getBytes());
        String id = java.util.UUID.nameUUIDFromBytes("Harbor.mkv".getBytes()).toString().replace("-", "");
        unnamed.AppContainer container = AppRun.container();
        // The languages chosen before, as the Audio and Subtitles panels keep them.
        AppRun.await((scope, c) -> container.host.applyCommonEdit(s -> PlayerState.copy((PlayerState) s, false, false, null, null, null, false,
                unnamed.PlaybackSettings.copy$default(((PlayerState) s).playbackSettings, false, false, "fre", "chi", null, null, null, 115),
                null, null, null, 959), c));
        MainActivity settings = Tv.openSettings();
        Tv.focus(settings, "] Subtitles");
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);
        PlaybackControlsTest.moveTo(settings, KeyEvent.KEYCODE_DPAD_UP, "Remember subtitles");
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(Tv.await(() -> !((PlayerState) container.host.getCommonConfig().getValue()).playbackSettings.rememberSubtitles));
        AppRun.tvDecoders();
        try (com.renvorio.capyplayer.tv.stub.EmbyServer server = new com.renvorio.capyplayer.tv.stub.EmbyServer(folder, "user", "secret", 0)) {
            unnamed.MediaServerResource e1 = FakeEmby.resource("e1", unnamed.ServerType.EMBY, "127.0.0.1", server.port());
            MPVLib lib = (MPVLib) ((MpvPlayerCore) ((MpvActivity) PlaybackControlsTest.startPlayer(e1, "mpv", MpvActivity.class, id, "Harbor"))
                    .controller.player).mpvLib;
            Tv.await(() -> "2".equals(lib.getPropertyString("aid")));
            assertTrue(lib.getPropertyString("aid") + " " + lib.getPropertyString("sid"), "2".equals(lib.getPropertyString("aid"))
                    && !"2".equals(lib.getPropertyString("sid")));

            Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(Tv.await(() -> ((PlayerState) container.host.getCommonConfig().getValue()).playbackSettings.rememberSubtitles));
            Finisher exo = PlaybackControlsTest.startPlayer(e1, "exo", ExoActivity.class, id, "Harbor");
            assertTrue(Tv.await(() -> ((unnamed.PlayerUiState) exo.controller.state.getValue()).tracks.subtitleTracks.stream()
                    .anyMatch(t -> ((unnamed.UnifiedSubtitleTrack) t).selected && "chi".equals(((unnamed.UnifiedSubtitleTrack) t).language))));
        }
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
