package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.openSettings;
import static com.renvorio.capyplayer.tv.Tv.focusedLine;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppContainer;

/**
 * J92: from the start, the settings screen's "Logs and feedback" category opens the error logs
 * page, which lists the app's error log files (here a crash report the app wrote before) with their
 * size; Scan to download shows the phone assistant's link to them, and Clear logs (after its confirm) deletes them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsLogsTest {

    @Test
    public void theErrorLogsPageListsAndClearsTheLogFiles() throws Exception {
        AppContainer container = AppRun.container();
        File logDir = new File(container.getApplication().getFilesDir(), "playback_logs");
        logDir.mkdirs();
        Files.write(new File(logDir, "errors.log").toPath(), ("password=hunter2\n" + "boom\n".repeat(700)).getBytes(StandardCharsets.UTF_8));
        MainActivity activity = openSettings();

        // The categories: down to the last one, Logs and feedback, and choose it.
        for (int i = 0; i < 12 && !screenText(activity).contains("[focused] Logs and feedback"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(screenText(activity), screenText(activity).contains("[focused] Logs and feedback"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Right goes to the page's row level with the category (its last), then up to Error logs.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 0; i < 4 && !screenText(activity).contains("[focused] Error logs"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
        assertTrue(screenText(activity), screenText(activity).contains("[focused] Error logs"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "errors.log");
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("Refresh logs") && shown.contains("errors.log") && shown.contains("3 KB"));

        // Scan to download shows the phone assistant's link dialog on its Close; Retry starts the assistant, whose link
        // leads to the logs; Close closes it.
        focus(activity, "Scan to download");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(screenText(activity), screenText(activity).contains("Download logs on your phone") && focusedLine(activity).contains("Close"));
        focus(activity, "Retry");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "/logs/errors");
        // J92: the link (here on this machine's loopback) gives the logs' redacted export.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("http://[^/\\s]+:(\\d+)(/\\S+/logs/errors)").matcher(screenText(activity));
        assertTrue(screenText(activity), link.find());
        String logs = new String(new java.net.URL("http://127.0.0.1:" + link.group(1) + link.group(2)).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(logs, logs.startsWith("==> errors.log <==\npassword=[redacted]\nboom\n") && !logs.contains("hunter2"));
        focus(activity, "Close");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(screenText(activity), !screenText(activity).contains("Download logs on your phone"));

        // Clear logs asks first; confirmed, the file goes and the page says the logs are cleared.
        focus(activity, "Clear logs");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "Confirm");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "No logs yet");
        assertTrue(screenText(activity), !new File(logDir, "errors.log").exists());
    }

    /**
     * J61/J92: the playback category's EXO page ends with Manage playback logs, which opens the EXO
     * playback logs (PlaybackLogManager's "exo" files) on their Refresh row; a file opens in the
     * reader; Back closes the reader, then the logs, and the row has the focus again.
     */
    @Test
    public void thePlaybackLogsRowOpensTheExoLogs() throws Exception {
        AppContainer container = AppRun.container();
        File logDir = new File(container.getApplication().getFilesDir(), "playback_logs");
        logDir.mkdirs();
        Files.write(new File(logDir, "20261218-001500-exo.log").toPath(), "exo player started\n".getBytes(StandardCharsets.UTF_8));
        MainActivity activity = openSettings();

        focus(activity, "[focused] Playback");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        focus(activity, "EXO, EXO kernel settings");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "Manage playback logs");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "20261218-001500-exo.log");
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("EXO Logs") && shown.contains("[focused] Refresh logs") && !shown.contains("Manage playback logs"));

        // A file's row opens its reader (the view model reads it: LogTaskCoroutine), with its text; Back shows the list.
        focus(activity, "20261218-001500-exo.log");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "exo player started");
        assertTrue(screenText(activity), screenText(activity).contains("Back to list") && screenText(activity).contains("Export"));
        press(activity, KeyEvent.KEYCODE_BACK);
        waitFor(activity, "Refresh logs");
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(screenText(activity), focusedLine(activity).contains("Manage playback logs"));
    }

    private static void waitFor(MainActivity activity, String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !screenText(activity).contains(text); ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(screenText(activity), screenText(activity).contains(text));
    }
}
