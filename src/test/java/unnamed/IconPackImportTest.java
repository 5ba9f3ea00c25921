/*
 * Installs icon packs through IconPackLoader into a Room database file on the Robolectric
 * application's database path, then reads the table back with IconPackRepository.reload. The one
 * test runs four loads in order against a single repository. The second load reuses the first's
 * source address. The third gives a bare JSON array. The fourth carries an FTP icon address and
 * must throw ApiErrorException. The final reload sees two rows, so the update replaced its row and
 * the refused pack added none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.room.RoomDatabase;
import androidx.sqlite.driver.AndroidSQLiteDriver;
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase;
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase_Impl;
import java.io.File;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * IconPackLoader's rules over the icon_packs table: installing again from the same address updates the pack under its
 * id; a bare array is a pack of the default name; icons are known by URL (a repeat counts once); a pack with an icon
 * address that is no HTTP URL is refused and stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class IconPackImportTest {
    /**
     * Runs the suspending loadIconPack to completion on the calling thread with runBlocking, then
     * casts the returned Object back to IconPack. The JSON text is parsed to a JsonElement before
     * the loader is built, so malformed text fails before any loading starts.
     */
    private static IconPack load(IconPackRepository packs, String source, String json) throws Exception {
        return (IconPack) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new IconPackLoader(packs, source, Json.Default.parseToJsonElement(json)).loadIconPack(c));
    }

    @Test
    public void packsAreInstalledUpdatedAndRefused() throws Exception {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("capyplayer.db");
        // The Room file database needs its parent directory to exist; mkdirs does nothing when it
        // already does.
        file.getParentFile().mkdirs();
        CapyDatabase database = (CapyDatabase) new RoomDatabase.Builder(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CapyDatabase.class),
                file.getPath(), () -> new CapyDatabase_Impl()).setDriver(new AndroidSQLiteDriver()).build();
        IconPackRepository packs = new IconPackRepository(database.iconPackDao());
        String source = "https://icons.example/round/icons.json";
        IconPack first = load(packs, source, "{\"name\":\"Round\",\"icons\":[{\"name\":\"A\",\"url\":\"https://icons.example/a.png\"}]}");
        IconPack updated = load(packs, source, "{\"name\":\"Round 2\",\"icons\":[{\"name\":\"A\",\"url\":\"https://icons.example/a.png\"},"
                + "{\"name\":\"A again\",\"url\":\"https://icons.example/a.png\"},{\"name\":\"B\",\"url\":\"https://icons.example/b.png\"}]}");
        // The second load used the same source address as the first, so it must come back under
        // the first pack's id rather than a new one.
        assertEquals(first.id, updated.id);
        // Three entries but only two distinct URLs: the repeated a.png counts once, leaving a.png
        // and b.png.
        assertEquals(2, updated.icons.size());
        IconPack bare = load(packs, "https://icons.example/hd-icons/icons.json", "[{\"name\":\"C\",\"url\":\"https://icons.example/c.png\"}]");
        assertEquals("Custom Icon Pack", bare.name);
        try {
            load(packs, "https://icons.example/bad/icons.json", "{\"icons\":[{\"name\":\"D\",\"url\":\"ftp://icons.example/d.png\"}]}");
            // Reached only if the FTP pack loaded without an exception, which this test treats as
            // a failure.
            fail("a pack with an FTP icon address was stored");
        } catch (ApiErrorException e) {
            assertEquals("Icon pack contains invalid URLs", e.getMessage());
        }
        List<IconPack> stored = (List<IconPack>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> packs.reload(c));
        // Two rows, not three or four: the update replaced the first pack and the FTP pack stored
        // nothing.
        assertEquals(2, stored.size());
        assertTrue(stored.toString(), stored.toString().contains("name=Round 2") && stored.toString().contains("name=Custom Icon Pack"));
        // Closed at the end of the test; an assertion failing earlier skips this call.
        database.close();
    }
}
