package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.focusedLine;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppContainer;

/**
 * J67: from the start, the settings screen's Storage category shows what each cache kind holds
 * (here 2 MB in the engines' video cache, and the server's home items the app keeps as API cache); choosing the playback cache's row asks to confirm its
 * clear, and after the confirm the cache is empty and its row says so.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsCacheTest {

    @Test
    public void theStorageCategoryShowsAndClearsACache() throws Exception {
        AppContainer container = AppRun.container();
        // The app's one video cache store (PlayerStore.shared), which an earlier test of this JVM may have made over its own cache directory.
        File videoCache = unnamed.PlayerStore.shared(container.getApplication()).directory;
        videoCache.mkdirs();
        File span = new File(videoCache, "item9.0.span");
        Files.write(span.toPath(), new byte[2 * 1024 * 1024]);
        try (FakeEmby emby = new FakeEmby()) {
            // The server's home rows are what the app keeps of its answers (the content repository's item cache).
            MainActivity activity = Tv.startOn(emby);
            Tv.waitFor(activity, "Tears of Steel");
            for (int i = 0; i < 3; i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);

            for (int i = 0; i < 12 && !screenText(activity).contains("[focused] Storage"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Storage"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Playback cache · 2.0 MB");
            String shown = screenText(activity);
            assertTrue(shown, shown.contains("Refresh cache usage") && shown.contains("API cache · ") && !shown.contains("API cache · 0.0 MB · 0\n")
                    && shown.contains("Danmaku cache · "));

            // Right goes to the page's row level with the category, then up to the playback cache's row.
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            for (int i = 0; i < 6 && !screenText(activity).contains("[focused] Playback cache"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_UP);
            }
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Playback cache · 2.0 MB"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), screenText(activity).contains("Clear this cache?"));
            // The confirm takes focus on its Cancel; Confirm is below it.
            assertTrue(screenText(activity), focusedLine(activity).contains("Cancel"));
            focus(activity, "Confirm");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Playback cache · 0.0 MB");
            assertTrue(screenText(activity), !span.exists() && !screenText(activity).contains("Clear this cache?"));
        }
    }

    private static void waitFor(MainActivity activity, String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !screenText(activity).contains(text); ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(screenText(activity), screenText(activity).contains(text));
    }
}
