package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import unnamed.AppContainer;
import unnamed.AppServices;
import unnamed.BackupManager;
import unnamed.BackupRestoreJob;
import unnamed.MediaServerResource;
import unnamed.ResourceEntity;
import unnamed.RestoreExecutor;

/** J2/J84: restoring a backup file (also from the startup failure dialog) writes its media servers into the app's database and clears the recovery file. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    private static final String BACKUP = "{\"version\":\"1.0\",\"tables\":{\"media_server_resources\":[{\"id\":\"r1\","
            + "\"name\":\"Living room\",\"type\":\"emby\",\"host\":\"media.local\",\"port\":0}],"
            + "\"media_item_settings\":[],\"icon_packs\":[],\"icon_items\":[]}}";

    /** A restore of the sync manager (J86-J88) is finished by RestoreBackupJob: the servers list shows the restored ones and the recovery file goes. */
    @Test
    public void aFinishedRestoreReloadsTheServersAndDropsItsRecoveryFile() throws Exception {
        CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
        AppContainer container = AppRun.container();
        byte[] bytes = BACKUP.getBytes(StandardCharsets.UTF_8);
        AppRun.await((scope, c) -> container.getLibraryScanner().restoreFromBytes(bytes, false, c));

        List<MediaServerResource> shown = container.getMediaRepository().resources.getValue();
        assertEquals(1, shown.size());
        assertEquals("Living room", shown.get(0).name);
        assertFalse(new File(app.getFilesDir(), "backup-restore-recovery.json").exists());
    }

    /**
     * J2: a start on a damaged database fails and shows the startup failure dialog; Restore local backup opens the document
     * picker, the chosen file waits for its confirm (Cancel gives Restore local backup the focus back), and Confirm restores it and starts the app.
     */
    @Test
    @LazyApplication(LazyLoad.ON)
    public void aFailedStartRestoresALocalBackupFile() throws Exception {
        StartLauncher.damageDatabase();
        File backup = new File(RuntimeEnvironment.getApplication().getCacheDir(), "backup.json");
        Files.write(backup.toPath(), BACKUP.getBytes(StandardCharsets.UTF_8));
        MainActivity activity = Tv.start();
        String shown = Tv.waitFor(activity, "Unable to start");
        assertTrue(shown, shown.contains("Startup failed\n[focused] Retry\nRestore local backup\nExit app"));
        // It stands on the dialog's surface: its title is drawn light, not in the default black on the dark screen.
        android.graphics.Rect title = Tv.boundsOf(activity, "Unable to start");
        android.view.View screen = activity.getWindow().getDecorView();
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shot));
        int light = 0;
        for (int x = title.left; x < title.right; x++) {
            light = Math.max(light, shot.getPixel(x, title.centerY()) & 0xff);
        }
        assertTrue("title brightness " + light, light > 150);
        Tv.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        for (String answer : new String[] {"Cancel", "Confirm"}) {
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
            shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
            Tv.waitFor(activity, "Confirm restore");
            Tv.focus(activity, answer);
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        }
        Tv.waitFor(activity, "[focused] Home");
        assertEquals("Living room", AppRun.container().getMediaRepository().resources.getValue().get(0).name);
    }

    @Test
    public void restoresTheServersOfABackupFile() throws Exception {
        CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
        CapyDatabase db = AppRun.container().getDatabase();
        File backup = new File(app.getCacheDir(), "backup.json");
        Files.write(backup.toPath(), BACKUP.getBytes(StandardCharsets.UTF_8));

        AppRun.await((scope, c) -> new BackupRestoreJob().restoreBackup(db, app, Uri.fromFile(backup).toString(), c));

        @SuppressWarnings("unchecked")
        List<ResourceEntity> rows = (List<ResourceEntity>) AppRun.await((scope, c) -> db.resourceDao().getAll(c));
        assertEquals(1, rows.size());
        assertEquals("r1", rows.get(0).id);
        assertTrue(rows.get(0).json, rows.get(0).json.contains("\"Living room\""));
        assertTrue(rows.get(0).json, rows.get(0).json.contains("\"port\":80"));
        assertFalse(new File(app.getFilesDir(), "backup-restore-recovery.json").exists());
    }

    /** A restore writes its settings only while the settings are still those its plan read; otherwise it fails and writes none of them. */
    @Test
    public void aRestoreWritesNoSettingsChangedSinceItsPlan() throws Exception {
        CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
        CapyDatabase db = AppRun.container().getDatabase();
        DataStore store = AppServices.get(app);
        Preferences planned = (Preferences) AppRun.await((scope, c) -> FlowKt.first(store.getData(), c));
        apply(db, app, new RestoreExecutor(List.of(), List.of(), planned, Map.of("restore_probe", "backup"), false));
        // The first restore changed the settings, so a plan read before it is out of date: the restore fails.
        try {
            apply(db, app, new RestoreExecutor(List.of(), List.of(), planned, Map.of("restore_probe", "stale"), false));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Settings changed during restore. Retry.", e.getMessage());
        }

        Preferences now = (Preferences) AppRun.await((scope, c) -> FlowKt.first(store.getData(), c));
        assertEquals("backup", now.get(PreferencesKeys.stringKey("restore_probe")));
    }

    private static void apply(CapyDatabase db, CapyApplication app, RestoreExecutor plan) throws Exception {
        AppRun.await((scope, c) -> BackupManager.INSTANCE.applyRestorePlan(() -> Unit.INSTANCE, () -> Unit.INSTANCE, db, plan, app, null,
                restored -> Unit.INSTANCE, c));
    }
}
