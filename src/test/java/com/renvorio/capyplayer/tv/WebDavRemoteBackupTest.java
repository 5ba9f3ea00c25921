package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.openWebDavSync;
import static com.renvorio.capyplayer.tv.Tv.focusedLine;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.os.Looper;
import android.view.KeyEvent;

import com.renvorio.capyplayer.tv.stub.WebDavServer;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J87: with WebDAV configured, the backup page's "Create remote backup" uploads a backup file into the WebDAV
 * directory (with an installed icon pack's icons) and lists it under Remote backups (the WebDAV stand-in over a folder, signing in by Digest); its row opens
 * Confirm restore, whose Confirm the D-pad reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class WebDavRemoteBackupTest {

    @Test
    public void createRemoteBackupUploadsAndListsIt() throws Exception {
        File folder = Files.createTempDirectory("dav").toFile();
        try (WebDavServer server = new WebDavServer(folder, "user", "secret", true, 0)) {
            MainActivity activity = openWebDavSync(server.address());
            // An installed icon pack goes into the backup with its icons (J90's payload too).
            unnamed.AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.iconPacks.dao.upsert(new unnamed.IconPackEntity("pack1", "{\"id\":\"pack1\",\"url\":"
                    + "\"http://icons.local/icons.json\",\"name\":\"Capy Icons\",\"icons\":[{\"name\":\"Movies\",\"url\":\"http://icons.local/m.png\"}]}"), c));
            focus(activity, "Create remote backup");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Remote backup created");
            String shown = screenText(activity);
            File[] uploaded = new File(folder, "CapyPlayer").listFiles((dir, name) -> name.startsWith("capyplayer_backup_"));
            assertTrue(shown, uploaded != null && uploaded.length == 1 && uploaded[0].getName().endsWith(".json"));
            assertTrue(shown + Arrays.toString(uploaded), shown.contains(uploaded[0].getName() + " \u00b7 " + uploaded[0].length() + " B"));
            assertTrue(unnamed.BackupCodec.parseBackup(Files.readAllBytes(uploaded[0].toPath())).entries.toString().contains("http://icons.local/m.png"));

            // Its row asks for the restore's confirm, a sheet that keeps the D-pad: Cancel first, Confirm below it.
            focus(activity, uploaded[0].getName());
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), screenText(activity).contains("Confirm restore") && focusedLine(activity).contains("Cancel"));
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            assertTrue(screenText(activity), focusedLine(activity).contains("Cancel"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), focusedLine(activity).contains("Confirm"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), focusedLine(activity).contains("Confirm"));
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
