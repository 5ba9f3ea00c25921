package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.PlaybackControlsTest.moveTo;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.press;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.screenText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import com.renvorio.capyplayer.tv.stub.AiServer;
import dev.jdtech.mpv.MPVLib;
import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AiProvider;
import unnamed.AiServicesSettings;
import unnamed.AiServicesSettingsSerializer;
import unnamed.AiServicesState;
import unnamed.AppServices;
import unnamed.MpvPlayerCore;

/**
 * J54: with a provider chosen for subtitle translation (Settings › AI services), the subtitle panel's "AI translate
 * subtitles" and a target language translate the external SRT subtitle shown through the provider's /chat/completions
 * (the OpenAI-compatible stand-in AiServer on this machine), and the player loads the translated file and shows it; the
 * overlay says the translation is finished.
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleTranslateTest {
    @After
    public void forgetTracks() {
        MPVLib.FILE_TRACKS.clear();
    }

    @Test
    public void theShownSubtitleIsTranslatedAndLoaded() throws Exception {
        File srt = new File(Files.createTempDirectory("subs").toFile(), "bunny.srt");
        Files.write(srt.toPath(), "1\r\n00:00:01,000 --> 00:00:02,500\r\n\u4f60\u597d\r\n\r\n2\r\n00:00:03,000 --> 00:00:04,000\r\n\u518d\u89c1\r\n\u670b\u53cb\r\n"
                .getBytes(StandardCharsets.UTF_8));
        try (FakeEmby emby = new FakeEmby(); AiServer ai = new AiServer("sk-test", "model-x", 0)) {
            List<String> asked = ai.requests;
            MpvActivity player = translateShown(emby, ai, srt, "subrip");
            MPVLib mpv = (MPVLib) ((MpvPlayerCore) player.controller.player).mpvLib;
            String tracks = mpv.getPropertyString("track-list");
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !tracks.contains("Chinese (English)"); ) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                tracks = mpv.getPropertyString("track-list");
            }
            System.out.println("== translated\n" + tracks + "\n" + asked);
            assertTrue(tracks + asked, asked.size() == 1 && asked.get(0).startsWith("Bearer sk-test ")
                    && asked.get(0).contains("into English") && asked.get(0).contains("\"model\":\"model-x\""));

            // The overlay says the translation is done.
            assertTrue(screenText(player), screenText(player).contains("AI translation finished"));

            // The translated file is the track mpv shows now, in SubRip form with each cue's timing.
            JSONArray list = new JSONArray(tracks);
            JSONObject translated = null;
            for (int i = 0; i < list.length(); i++) {
                if ("Chinese (English)".equals(list.getJSONObject(i).optString("title"))) {
                    translated = list.getJSONObject(i);
                }
            }
            assertTrue(tracks, translated != null && String.valueOf(translated.getInt("id")).equals(mpv.getPropertyString("sid")));
            String text = new String(Files.readAllBytes(new File(URI.create(translated.getString("external-filename"))).toPath()),
                    StandardCharsets.UTF_8);
            assertTrue(text, text.equals("1\n00:00:01,000 --> 00:00:02,500\n[English] \u4f60\u597d\n\n2\n00:00:03,000 --> 00:00:04,000\n[English] \u518d\u89c1\n\u670b\u53cb\n"));

            // The panel's AI entry is free again once the file is loaded.
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = screenText(player);
            assertTrue(shown, shown.contains("Chinese (English)") && !shown.contains("Translating"));
        }
    }

    /** The same under EXO (the default engine): the side-loaded SRT shown (as a downloaded one is) is translated and the translation shown. */
    @Test
    public void theExoPlayerTranslatesTheShownSubtitle() throws Exception {
        File srt = new File(Files.createTempDirectory("subs").toFile(), "bunny.srt");
        Files.write(srt.toPath(), "1\r\n00:00:01,000 --> 00:00:02,500\r\n\u4f60\u597d\r\n".getBytes(StandardCharsets.UTF_8));
        try (FakeEmby emby = new FakeEmby(); AiServer ai = new AiServer("sk-test", "model-x", 0)) {
            useProvider(ai);
            unnamed.Finisher player = PlaybackControlsTest.startPlayer(emby, "exo", com.renvorio.capyplayer.tv.player.activity.ExoActivity.class,
                    "item9", "Big Buck Bunny");
            unnamed.ExoPlaybackEngine engine = (unnamed.ExoPlaybackEngine) player.controller.player;
            engine.addSubtitle(new unnamed.SubtitleSource(-1, srt.toURI().toString(), "Chinese"));
            Tv.await(() -> PlaybackControlsTest.plays(engine, "Chinese"));
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "Subtitles");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            askEnglish(player);
            String shown = awaitShown(player, "AI translation finished");
            assertTrue(shown + ai.requests, shown.contains("AI translation finished") && ai.requests.size() == 1
                    && PlaybackControlsTest.plays(engine, "Chinese (English)"));
        }
    }

    /** Starts the player on an item whose external subtitle (file, codec) is shown, and asks ai (none: no provider) to translate it into English. */
    private static MpvActivity translateShown(FakeEmby emby, AiServer ai, File file, String codec) throws Exception {
        MPVLib.FILE_TRACKS.put("/Videos/item9/", "[{\"id\":1,\"type\":\"video\",\"codec\":\"h264\"},"
                + "{\"id\":1,\"type\":\"sub\",\"title\":\"Chinese\",\"lang\":\"chi\",\"codec\":\"" + codec + "\",\"default\":true,\"external\":true,"
                + "\"external-filename\":\"" + file.toURI() + "\"}]");
        if (ai != null) {
            useProvider(ai);
        }
        MpvActivity player = (MpvActivity) PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item9", "Big Buck Bunny");
        moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "Subtitles");
        press(player, KeyEvent.KEYCODE_DPAD_CENTER);
        askEnglish(player);
        return player;
    }

    /** Chooses ai's provider for subtitle translation (Settings › AI services). */
    private static void useProvider(AiServer ai) throws Exception {
        AiServicesSettings settings = new AiServicesSettings(List.of(new AiProvider("p1", "custom", "Local AI",
                ai.address(), "sk-test", "model-x")), "p1");
        ((MutableStateFlow) AppRun.container().getAiServicesStore().fourth).setValue(
                new AiServicesState(AppServices.json.encodeToString(AiServicesSettingsSerializer.INSTANCE, settings)));
    }

    /** In the open subtitle panel: AI translate subtitles, English. */
    private static void askEnglish(android.app.Activity player) {
        moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "AI translate subtitles");
        press(player, KeyEvent.KEYCODE_DPAD_CENTER);
        moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "English");
        press(player, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** The screen text once it holds text (within ten seconds). */
    private static String awaitShown(android.app.Activity player, String text) throws InterruptedException {
        String shown = screenText(player);
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !shown.contains(text); ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = screenText(player);
        }
        return shown;
    }

    /**
     * The translation's refusals: with no provider chosen the overlay says to add one; a subtitle that is not plain text
     * (ASS) is not sent to the provider, and the overlay says that only plain text is translated.
     */
    @Test
    public void refusalsAreShown() throws Exception {
        File ass = new File(Files.createTempDirectory("subs").toFile(), "bunny.ass");
        Files.write(ass.toPath(), "[Script Info]\nScriptType: v4.00+\n\n[Events]\nDialogue: 0,0:00:01.00,0:00:02.50,Default,,0,0,0,,\u4f60\u597d\n"
                .getBytes(StandardCharsets.UTF_8));
        try (FakeEmby emby = new FakeEmby(); AiServer ai = new AiServer("sk-test", "model-x", 0)) {
            MpvActivity player = translateShown(emby, null, ass, "ass");
            String shown = awaitShown(player, "Add a provider");
            assertTrue(shown, shown.contains("Add a provider in Settings > AI services and choose one for subtitle translation"));

            useProvider(ai);
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            askEnglish(player);
            shown = awaitShown(player, "Only plain-text");
            assertTrue(shown + ai.requests, ai.requests.isEmpty() && shown.contains("Only plain-text subtitles such as SRT / VTT are supported")
                    && !shown.contains("AI translation failed"));
        }
    }
}
