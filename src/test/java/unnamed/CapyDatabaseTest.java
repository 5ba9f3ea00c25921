/*
 * Builds the Room database on a file in the Robolectric app's database folder, with both
 * migrations registered, the same way the app's start opens it. It then writes icon pack rows
 * through the DAO's suspend saveAll and reads them back with getAll, each call driven to
 * completion on the test thread by runBlocking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.room.RoomDatabase;
import androidx.sqlite.driver.AndroidSQLiteDriver;
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase;
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase_Impl;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database opens as the start opens it; icon pack rows written by saveAll come back from getAll in id order. */
@RunWith(RobolectricTestRunner.class)
public class CapyDatabaseTest {
    @Test
    public void iconPacksRoundTrip() throws Exception {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("capyplayer.db");
        // A fresh Robolectric app may not have its databases folder yet, so it is created before
        // the driver opens the file inside it.
        file.getParentFile().mkdirs();
        CapyDatabase database = (CapyDatabase) new RoomDatabase.Builder(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CapyDatabase.class), file.getPath(), () -> new CapyDatabase_Impl())
                .setDriver(new AndroidSQLiteDriver())
                .addMigrations(CapyDatabase.MIGRATION_1_2, CapyDatabase.MIGRATION_2_3)
                .build();
        SuspendRepository dao = database.iconPackDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.saveAll(
                Arrays.asList(new IconPackEntity("b", "{}"), new IconPackEntity("a", "{\"x\":1}")), c));
        // Saving id "a" again replaces that row instead of adding one: the count stays 2 and "a"
        // now holds {"x":2}.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.saveAll(
                Arrays.asList(new IconPackEntity("a", "{\"x\":2}")), c));
        // The rows were written b first, yet come back a then b.
        List<IconPackEntity> rows = (List<IconPackEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAll(c));
        assertEquals(2, rows.size());
        assertEquals("a", rows.get(0).id);
        assertEquals("{\"x\":2}", rows.get(0).json);
        assertEquals("b", rows.get(1).id);
        database.close();
    }
}
