package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focusedLine;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppContainer;
import unnamed.BackupMode;
import unnamed.BackupSettingsPage;
import unnamed.Composer;
import unnamed.ContentSetter;
import unnamed.PlayerViewModel2;

/**
 * J84, J88: the backup page's local form in the started app: Export writes a backup into the
 * document the create-document screen returns; importing that file (after its confirm) restores
 * it and preserves the configuration it replaced as a local copy, which the page then lists;
 * restoring that copy preserves the configuration it replaces in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalBackupTest {

    @Test
    public void exportImportAndRestoreAPreservedLocalCopy() throws Exception {
        MainActivity activity = Tv.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppContainer container = AppRun.container();
        PlayerViewModel2 viewModel = new PlayerViewModel2(container);
        ContentSetter.setContent(activity, (Function2) (c, changed) -> {
            BackupSettingsPage.show(BackupMode.LOCAL, viewModel, null, () -> Unit.INSTANCE, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("Export local backup") && shown.contains("No preserved local copies"));

        // Export: the page asks for a document to create; the backup is written into the one returned.
        focus(activity, "Export local backup");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        ShadowActivity.IntentForResult create = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(screenText(activity), create);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.getAction());
        File exported = new File(activity.getCacheDir(), "capyplayer_tv_backup.json");
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(exported)));
        waitFor(activity, "Local backup exported");
        assertTrue(exported.length() > 0);

        // Import: the page asks for a document to open, then for a confirm; the restore keeps a local copy.
        focus(activity, "Import local backup");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(screenText(activity), open);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(exported)));
        waitFor(activity, "Confirm restore");
        shown = screenText(activity);
        assertTrue(shown, shown.contains("Confirm restore"));
        focus(activity, "Confirm");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "before_restore_");

        // J88: restoring the preserved copy (after its confirm) preserves the configuration it replaces in turn.
        focus(activity, "before_restore_");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = screenText(activity);
        assertTrue(shown, shown.contains("Confirm restore"));
        focus(activity, "Confirm");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        long deadline = System.currentTimeMillis() + 20_000;
        while (screenText(activity).split("before_restore_", -1).length < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shown = screenText(activity);
        assertEquals(shown, 3, shown.split("before_restore_", -1).length);
        assertTrue(shown, shown.contains("Local backup restored"));
    }

    /** Moves the focus down (then up) until the focused line contains label. */
    private static void focus(MainActivity activity, String label) {
        for (int code : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP}) {
            for (int i = 0; i < 20; i++) {
                if (focusedLine(activity).contains(label)) {
                    return;
                }
                press(activity, code);
            }
        }
        assertTrue(screenText(activity), focusedLine(activity).contains(label));
    }

    private static void waitFor(MainActivity activity, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!screenText(activity).contains(text) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        String shown = screenText(activity);
        assertTrue(shown, shown.contains(text));
    }
}
