package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.openSettings;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContainer;
import unnamed.UpdateState;

/**
 * J5: the TV app update. A forced update that the last check stored (updates/forced.json) is offered when the main
 * screen starts; "Download update" fetches the package from its URL and checks it before any install. "Check TV
 * updates" runs the check against the app's backend, which this build has no channel for.
 */
@RunWith(RobolectricTestRunner.class)
public class TvUpdateTest {

    @Test
    public void aStoredForcedUpdateIsOfferedDownloadedAndChecked() throws Exception {
        AppContainer container = AppRun.container();
        try (FakeEmby downloads = new FakeEmby()) {
            File forced = container.updateChecker.getForcedFile();
            forced.getParentFile().mkdirs();
            Files.writeString(forced.toPath(), "{\"versionName\":\"9.9.9\",\"releaseNotes\":\"Faster start\",\"downloadUrl\":\""
                    + downloads.address() + "/capy.apk\"}");
            MainActivity activity = Tv.start();
            String shown = waitFor(activity, "Download update");
            assertTrue(shown, shown.contains("Update available") && shown.contains("New version: 9.9.9") && shown.contains("Faster start"));
            focus(activity, "Download update");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The fake's answer is no Android package: the check refuses it.
            shown = waitFor(activity, "Invalid installation package");
            assertTrue(shown, shown.contains("Invalid installation package"));
            assertTrue(downloads.requests.toString(), downloads.find("GET /capy.apk").startsWith("GET /capy.apk"));
        }
    }

    @Test
    public void checkForUpdatesAsksTheUpdateChannel() throws Exception {
        AppContainer container = AppRun.container();
        MainActivity activity = openSettings();
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        focus(activity, "Check TV updates");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "Check for updates");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && error(container) == null; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // No update channel in this build: the check says so under its button, and no update is offered.
        String error = error(container);
        assertTrue(String.valueOf(error), error != null && error.contains("update channel is not configured"));
        String shown = waitFor(activity, "update channel is not configured");
        assertTrue(shown, shown.contains("[focused] Check for updates\n" + error) && !shown.contains("Update available"));
    }

    /**
     * A newer package (here the app's own resource package over an older install) that carries an armeabi-v7a library
     * passes the check: its library folder fits this TV.
     */
    @Test
    public void aNewerPackageWithThisTvsNativeLibrariesPassesTheCheck() throws Exception {
        AppContainer container = AppRun.container();
        Properties config = new Properties();
        try (InputStream in = TvUpdateTest.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        File apk = File.createTempFile("update", ".apk");
        try (ZipFile source = new ZipFile(config.getProperty("android_resource_apk"));
                ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            for (ZipEntry entry : Collections.list(source.entries())) {
                ZipEntry copy = new ZipEntry(entry);
                copy.setCompressedSize(-1);
                out.putNextEntry(copy);
                source.getInputStream(entry).transferTo(out);
            }
            out.putNextEntry(new ZipEntry("lib/armeabi-v7a/libplayer.so"));
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).setLongVersionCode(0);
        container.updateChecker.validatePackage(apk);
    }

    private static String error(AppContainer container) {
        return ((UpdateState) container.updateChecker.state.getValue()).error;
    }
}
