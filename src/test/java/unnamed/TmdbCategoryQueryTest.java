/*
 * Writes a query built on a TMDB category through its serializer and reads it back. The category
 * name and its parameters survive the round trip, and the source comes back as the shared empty
 * entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class TmdbCategoryQueryTest {

    @Test
    public void aStoredTmdbCategoryListQueryReadsBack() {
        TmdbCategory category = new TmdbCategory("rec_calendar", Collections.singletonMap("with_genres", "16"));
        FetchPolicy query = new FetchPolicy(category, null, null, 0, 2 | 4 | 16);

        String json = Json.Default.encodeToString(FetchPolicySerializer.INSTANCE, query);
        FetchPolicy read = Json.Default.decodeFromString(FetchPolicySerializer.INSTANCE, json);

        assertEquals(query, read);
        assertEquals("rec_calendar", ((TmdbCategory) read.source).category);
        assertEquals(EmptyCacheEntry.INSTANCE, read.source.getSource());
    }
}
