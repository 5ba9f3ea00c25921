package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.PlaybackControlsTest.bounds;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.focused;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.moveTo;
import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.openSettings;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import com.renvorio.capyplayer.tv.player.activity.ExoActivity;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;
import unnamed.Finisher;
import unnamed.PlayerSettings;
import unnamed.PlayerState;

/**
 * J71: Settings › Subtitles › Subtitle font › Import subtitle font starts the phone assistant (through MainActivity's
 * local-network gate) and shows its link; a font the phone uploads there (POST /api/v1/subtitle-fonts) becomes the
 * subtitle font, as the page's Font family row shows; a file that is no font is refused and changes nothing; "Reset
 * subtitle font" resets it. The player's Subtitle style panel opens the same import as a dialog over the player.
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleFontImportTest {

    @Test
    public void aFontUploadedFromThePhoneBecomesTheSubtitleFontUntilReset() throws Exception {
        AppContainer container = AppRun.container();
        MainActivity activity = openSettings();
        focus(activity, "] Subtitles");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        focus(activity, "Import or choose the subtitle font");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "Import subtitle font");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "Start");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        Matcher link = Pattern.compile("http://[^/\\s]+:(\\d+)/([0-9a-f]{48})/").matcher(waitFor(activity, "http://"));
        assertTrue(screenText(activity), link.find());
        String fonts = "http://127.0.0.1:" + link.group(1) + "/" + link.group(2) + "/api/v1/subtitle-fonts";

        String refused = upload(fonts, "notes.txt", "not a font".getBytes(StandardCharsets.UTF_8));
        assertTrue(refused, refused.startsWith("400 ") && "".equals(setting(container, "subtitleFont")));
        String taken = upload(fonts, "CapyTest.ttf", font("Capy Test Sans"));
        assertTrue(taken, taken.startsWith("200 ") && taken.contains("Capy Test Sans"));
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !"Capy Test Sans".equals(setting(container, "subtitleFont")); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Capy Test Sans", setting(container, "subtitleFont"));
        assertTrue(new File(setting(container, "subtitleFontDir"), "CapyTest.ttf").isFile());

        focus(activity, "Done");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(screenText(activity), screenText(activity).contains("Font family, Capy Test Sans"));
        focus(activity, "Reset subtitle font");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String shown = waitFor(activity, "Font family, Default");
        assertTrue(shown, shown.contains("Font family, Default") && "".equals(setting(container, "subtitleFont")));
    }

    /**
     * J71 in the player: Subtitles › Subtitle style › Import subtitle font opens the import dialog over the player (left of the
     * side panel, not in its list), its Start and, once started, its link and Done whole on the screen; Done closes it and
     * gives the focus back to the row, which names the font the phone uploaded (its file) as the current font.
     */
    @Test
    public void inThePlayerTheImportStandsOverThePlayerAndItsFontBecomesTheRowsFont() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "exo", ExoActivity.class, "item9", "Big Buck Bunny");
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "Subtitles");
            PlaybackControlsTest.press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Subtitle style");
            PlaybackControlsTest.press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Import subtitle font, Current: System default");
            PlaybackControlsTest.press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            View screen = player.getWindow().getDecorView();
            Rect shown = new Rect(0, 0, screen.getWidth(), screen.getHeight());
            Rect title = bounds(screen, "Import fonts from phone");
            assertTrue(title + " " + bounds(screen, "Subtitle style"), title != null && title.right < bounds(screen, "Subtitle style").left);
            assertTrue(shown + " " + bounds(screen, "Start"), focused(player, "Start") && shown.contains(bounds(screen, "Start")));

            PlaybackControlsTest.press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.await(() -> PlaybackControlsTest.screenText(player).contains("http://"));
            Matcher link = Pattern.compile("http://[^/\\s]+:(\\d+)/([0-9a-f]{48})/").matcher(PlaybackControlsTest.screenText(player));
            assertTrue(PlaybackControlsTest.screenText(player), link.find() && shown.contains(bounds(screen, link.group()))
                    && shown.contains(bounds(screen, "Done")));
            String taken = upload("http://127.0.0.1:" + link.group(1) + "/" + link.group(2) + "/api/v1/subtitle-fonts", "CapyTest.ttf",
                    font("Capy Test Sans"));
            assertTrue(taken, taken.startsWith("200 "));

            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Done");
            PlaybackControlsTest.press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.await(() -> focused(player, "Import subtitle font, Current: CapyTest.ttf"));
            assertTrue(PlaybackControlsTest.screenText(player), focused(player, "Import subtitle font, Current: CapyTest.ttf")
                    && !PlaybackControlsTest.screenText(player).contains("Import fonts from phone"));
        }
    }

    /** Sends the file as the phone does, the main looper turning meanwhile; the answer's status and body. */
    private static String upload(String url, String name, byte[] body) throws Exception {
        java.util.concurrent.FutureTask<String> sent = new java.util.concurrent.FutureTask<>(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("X-File-Name", name);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            try (java.io.InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream()) {
                return status + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        });
        new Thread(sent).start();
        for (int i = 0; i < 500 && !sent.isDone(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return sent.get();
    }

    private static String setting(AppContainer container, String key) {
        Object value = PlayerSettings.getSettingsMap((PlayerState) container.host.getCommonConfig().getValue()).get(key);
        return value instanceof JsonPrimitive ? ((JsonPrimitive) value).getContent() : "";
    }

    /** The smallest TrueType file a family is read from: the table directory and a name table with the family (name id 1). */
    private static byte[] font(String family) {
        byte[] name = family.getBytes(StandardCharsets.UTF_16BE);
        ByteBuffer font = ByteBuffer.allocate(28 + 18 + name.length);
        font.putInt(0x00010000).putShort((short) 1).putShort((short) 16).putShort((short) 0).putShort((short) 0);
        font.putInt(0x6E616D65).putInt(0).putInt(28).putInt(18 + name.length);
        font.putShort((short) 0).putShort((short) 1).putShort((short) 18);
        font.putShort((short) 3).putShort((short) 1).putShort((short) 0x409).putShort((short) 1).putShort((short) name.length).putShort((short) 0);
        font.put(name);
        return font.array();
    }
}
