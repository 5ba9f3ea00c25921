package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focusedLine;
import static com.renvorio.capyplayer.tv.Tv.openSettings;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.type;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.ExoActivity;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import com.renvorio.capyplayer.tv.stub.SubtitleSites;
import dev.jdtech.mpv.MPVLib;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.JsonElement;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppContainer;
import unnamed.ExoPlaybackEngine;
import unnamed.Finisher;
import unnamed.MpvPlayerCore;
import unnamed.SettingsSnapshot;
import unnamed.TrackSelectionState;

/**
 * J69: Settings › Subtitles › Online subtitles: the subtitle search service's address and assrt.net token are stored
 * in the common settings; the player's "Search subtitles" then searches through that service (the assrt.net stand-in, SubtitleSites),
 * lists what it found, and downloads the one chosen, which then shows (J53).
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleSearchServiceTest {
    private static final String TOKEN = "assrt-token-1";

    @Test
    public void theServiceIsStoredAndThePlayerSearchesThroughIt() throws Exception {
        try (FakeEmby emby = new FakeEmby(); SubtitleSites assrt = new SubtitleSites(SubtitleSites.DATA, TOKEN, null)) {
            // The app's HTTP client is made after the fake, so that it goes through the fake's proxy.
            AppContainer container = AppRun.container();
            MainActivity activity = openSettings();
            Tv.focus(activity, "] Subtitles");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            Tv.focus(activity, "Online subtitles");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = screenText(activity);
            assertTrue(shown, shown.contains("Subtitle search service") && focusedLine(activity).contains("https://subtitle.example"));
            // The form opens on the service URL (the built-in one): it is cleared and assrt.net typed; the token goes
            // in the secret, two rows down.
            for (int i = 0; i < "https://subtitle.example".length(); i++) {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            type(activity, "https://assrt.net");
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            type(activity, TOKEN);
            Tv.focus(activity, "Save");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            String stored = "";
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !stored.contains(TOKEN); ) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                JsonElement section = ((SettingsSnapshot) ((StateFlow<?>) container.getSettingsStore().fourth).getValue()).json.get("subtitle_search");
                stored = String.valueOf(section);
            }
            assertTrue(stored, stored.contains("\"baseUrl\":\"https://assrt.net\"") && stored.contains("\"secret\":\"" + TOKEN + "\""));
            // The form's Test searches the saved service once, with its token.
            Tv.focus(activity, "Test");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.await(() -> !assrt.find("GET /v1/sub/search").isEmpty());
            assertTrue(assrt.requests.toString(), assrt.find("GET /v1/sub/search").contains("Bearer " + TOKEN));

            MpvActivity player = (MpvActivity) PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item9", "Big Buck Bunny");
            searchAndDownload(player, assrt);

            // J53: the downloaded file, kept under files/online_subtitles, joins mpv's tracks as an external subtitle (sub-add) and shows:
            // the Subtitles panel lists it, chosen.
            MPVLib mpv = (MPVLib) ((MpvPlayerCore) player.controller.player).mpvLib;
            String tracks = mpv.getPropertyString("track-list");
            assertTrue(tracks, tracks.contains("\"external\":true") && tracks.contains("\"id\":" + mpv.getPropertyString("sid") + ",") && tracks.contains("Big Buck Bunny 2008") && tracks.contains("online_subtitles"));
            PlaybackControlsTest.press(player, KeyEvent.KEYCODE_BACK);
            PlaybackControlsTest.press(player, KeyEvent.KEYCODE_BACK);
            PlaybackControlsTest.press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = PlaybackControlsTest.screenText(player);
            assertTrue(shown, shown.contains("Subtitles off") && PlaybackControlsTest.focused(player, "Big Buck Bunny 2008"));

            // The downloaded subtitle is kept in the subtitle library: the item played again (here on Exo) shows it at once, the
            // file joining the player's text tracks (a side-loaded SubRip file).
            player.finish();
            Finisher exo = PlaybackControlsTest.startPlayer(emby, "exo", ExoActivity.class, "item9", "Big Buck Bunny");
            ExoPlaybackEngine engine = (ExoPlaybackEngine) exo.controller.player;
            Tv.await(() -> !engine.tracks().subtitleTracks.isEmpty());
            PlaybackControlsTest.moveTo(exo, KeyEvent.KEYCODE_DPAD_RIGHT, "Subtitles");
            PlaybackControlsTest.press(exo, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = PlaybackControlsTest.screenText(exo);
            assertTrue(shown, shown.contains("Subtitles off") && PlaybackControlsTest.focused(exo, "Big Buck Bunny 2008"));
            TrackSelectionState text = engine.player.getSelectionState().groups.get(0);
            assertTrue(text.trackGroup.type == 3 && text.trackSelected[0] && text.getFormat(0).label.startsWith("Big Buck Bunny 2008"));

            // A download that fails (its folder cannot be made) says why over the player.
            File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "online_subtitles");
            for (File file : folder.listFiles()) {
                file.delete();
            }
            folder.delete();
            Files.write(folder.toPath(), new byte[0]);
            PlaybackControlsTest.press(exo, KeyEvent.KEYCODE_BACK);
            search(exo);
            Tv.await(() -> PlaybackControlsTest.screenText(exo).contains("Big Buck Bunny 2008 1080p CHS"));
            PlaybackControlsTest.moveTo(exo, KeyEvent.KEYCODE_DPAD_DOWN, "Big Buck Bunny 2008");
            PlaybackControlsTest.press(exo, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.await(() -> PlaybackControlsTest.screenText(exo).contains("Subtitle download failed"));
            assertTrue(PlaybackControlsTest.screenText(exo), PlaybackControlsTest.screenText(exo).contains("Subtitle download failed: "));
        }
    }

    /** J53: Shooter finds the playing file's subtitle by the file's hash (four 4 KiB chunks, read by range requests). */
    @Test
    public void shooterFindsThePlayingFileByItsHash() throws Exception {
        File videos = Files.createTempDirectory("videos").toFile();
        try (FakeEmby emby = new FakeEmby(); SubtitleSites shooter = new SubtitleSites(SubtitleSites.DATA, TOKEN, videos)) {
            emby.video = new byte[200_000];
            new Random(53).nextBytes(emby.video);
            Files.write(new File(videos, "Big Buck Bunny.mkv").toPath(), emby.video);
            AppContainer container = AppRun.container();
            MainActivity activity = openSettings();
            Tv.focus(activity, "] Subtitles");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            Tv.focus(activity, "Online subtitles");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            for (int i = 0; i < "https://subtitle.example".length(); i++) {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            type(activity, "https://shooter.cn");
            Tv.focus(activity, "Save");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.await(() -> String.valueOf(((SettingsSnapshot) ((StateFlow<?>) container.getSettingsStore().fourth).getValue()).json.get("subtitle_search")).contains("shooter.cn"));

            MpvActivity player = (MpvActivity) PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item9", "Big Buck Bunny");
            search(player);
            String shown = PlaybackControlsTest.screenText(player);
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !shown.contains("Big Buck Bunny.srt"); ) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                shown = PlaybackControlsTest.screenText(player);
            }
            assertTrue(shown + shooter.requests, shown.contains("Big Buck Bunny.srt") && shooter.find("POST www.shooter.cn/api/subapi.php").contains("lang=chn"));
        }
    }

    /** A failed search (assrt.net with no token set) tells why in the panel, not "No matching subtitles found". */
    @Test
    public void aFailedSearchShowsItsError() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MpvActivity player = (MpvActivity) PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item9", "Big Buck Bunny");
            search(player);
            String shown = PlaybackControlsTest.screenText(player);
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !shown.contains("Enter the assrt.net token"); ) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                shown = PlaybackControlsTest.screenText(player);
            }
            assertTrue(shown, shown.contains("Enter the assrt.net token as the secret") && !shown.contains("No matching subtitles"));
        }
    }

    /** Searches the player's Subtitles panel for "Bunny" and downloads the result found (through its details). */
    private static void searchAndDownload(Finisher player, SubtitleSites assrt) throws Exception {
        search(player);
        String shown = PlaybackControlsTest.screenText(player);
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !shown.contains("Big Buck Bunny 2008 1080p CHS"); ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = PlaybackControlsTest.screenText(player);
        }
        assertTrue(shown + assrt.requests, shown.contains("Big Buck Bunny 2008 1080p CHS (\u7b80\u4f53)") && !shown.contains("Sintel"));
        String search = assrt.find("GET /v1/sub/search");
        assertTrue(search, search.contains("q=Bunny") && search.contains("Bearer " + TOKEN));

        // Choosing the result downloads its file (through its details) and marks it downloaded.
        PlaybackControlsTest.moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Big Buck Bunny 2008");
        PlaybackControlsTest.press(player, KeyEvent.KEYCODE_DPAD_CENTER);
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !shown.contains("Downloaded"); ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = PlaybackControlsTest.screenText(player);
        }
        assertTrue(shown + assrt.requests, shown.contains("Downloaded") && assrt.find("GET /file/600001/").length() > 0);
    }

    /** Types "Bunny" in the player's Subtitles › Search subtitles panel and runs the search. */
    private static void search(Finisher player) {
        PlaybackControlsTest.moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "Subtitles");
        PlaybackControlsTest.press(player, KeyEvent.KEYCODE_DPAD_CENTER);
        PlaybackControlsTest.moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Search subtitles");
        PlaybackControlsTest.press(player, KeyEvent.KEYCODE_DPAD_CENTER);
        // The search panel opens on its keyword: a word of the title typed, then Search.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("Bunny".toCharArray())) {
            player.dispatchKeyEvent(key);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        PlaybackControlsTest.moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Search");
        PlaybackControlsTest.press(player, KeyEvent.KEYCODE_DPAD_CENTER);
    }
}
