package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppContainer;
import unnamed.BackupRestoreJob;
import unnamed.ResourceEntity;

/** J2/J84: restoring a backup file writes its media servers into the app's database and clears the recovery file. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    private static Object await(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        Deferred<Object> job = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
        long deadline = System.currentTimeMillis() + 30_000;
        while (!job.isCompleted() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("did not finish", job.isCompleted());
        return job.getCompleted();
    }

    @Test
    public void restoresTheServersOfABackupFile() throws Exception {
        CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
        CapyDatabase db = ((AppContainer) await((scope, c) -> app.awaitStartup(c))).getDatabase();
        File backup = new File(app.getCacheDir(), "backup.json");
        Files.write(backup.toPath(), ("{\"version\":\"1.0\",\"tables\":{\"media_server_resources\":[{\"id\":\"r1\","
                + "\"name\":\"Living room\",\"type\":\"emby\",\"host\":\"media.local\",\"port\":0}],"
                + "\"media_item_settings\":[],\"icon_packs\":[],\"icon_items\":[]}}").getBytes(StandardCharsets.UTF_8));

        await((scope, c) -> new BackupRestoreJob().restoreBackup(db, app, Uri.fromFile(backup).toString(), c));

        @SuppressWarnings("unchecked")
        List<ResourceEntity> rows = (List<ResourceEntity>) await((scope, c) -> db.resourceDao().getAll(c));
        assertEquals(1, rows.size());
        assertEquals("r1", rows.get(0).id);
        assertTrue(rows.get(0).json, rows.get(0).json.contains("\"Living room\""));
        assertTrue(rows.get(0).json, rows.get(0).json.contains("\"port\":80"));
        assertFalse(new File(app.getFilesDir(), "backup-restore-recovery.json").exists());
    }
}
