package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focusedLine;
import static com.renvorio.capyplayer.tv.Tv.openSettings;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J7: from the start, Settings › Logs and feedback › Performance log opens a perf-*.log with the
 * device header; the keys pressed while it is on are recorded, and switching it off writes the
 * summary.
 */
@RunWith(RobolectricTestRunner.class)
public class PerfLogTest {

    @Test
    public void thePerformanceLogRecordsKeysAndWritesItsSummary() throws Exception {
        MainActivity activity = openSettings();
        for (int i = 0; i < 12 && !screenText(activity).contains("[focused] Logs and feedback"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Right goes to the page's row level with the category (its last, Feedback), then up.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 0; i < 4 && !focusedLine(activity).contains("Performance log"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
        assertTrue(screenText(activity), focusedLine(activity).contains("Performance log"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        File dir = new File(activity.getFilesDir(), "playback_logs");
        File log = awaitFile(dir);
        assertTrue(screenText(activity), log != null && read(log).contains("performance log"));

        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(screenText(activity), focusedLine(activity).contains("Performance log"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String text = "";
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !text.contains(" end (stopped)"); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            text = read(log);
        }
        // The keys of the switch's action, down, up and the switch's own, are its timeline; the summary follows.
        String down = "key " + KeyEvent.keyCodeToString(KeyEvent.KEYCODE_DPAD_DOWN).replace("KEYCODE_", "");
        assertTrue(text, text.contains(down) && text.indexOf(down) < text.indexOf(" end (stopped)"));
    }

    private static File awaitFile(File dir) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            File[] files = dir.listFiles((d, name) -> name.startsWith("perf-"));
            if (files != null && files.length > 0) {
                return files[0];
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return null;
    }

    private static String read(File file) throws java.io.IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
