/*
 * Round-trips a home snapshot through the kotlinx JSON codec with HomeSnapshotSerializer, and
 * checks that rows, counts with a null member, the preview-time map and an empty list come back
 * equal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class HomeSnapshotTest {

    /** The home snapshot seed keeps its rows (section and entries), counts and preview times through JSON. */
    @Test
    public void snapshotRoundTripsThroughJson() {
        // The section's null fields must survive the round trip for the equality check below to
        // hold.
        HomeSection section = new HomeSection("latest", "Latest", null, Collections.emptyList(), null, null);
        StreamSource snapshot = new StreamSource(
                Collections.singletonList(new RowSnapshot(section, Collections.emptyList())),
                Collections.emptyList(), new Counts(3L, null, 7L), Collections.emptyList(),
                Collections.emptyList(), Collections.singletonMap("latest", 42L));

        String json = Json.Default.encodeToString(HomeSnapshotSerializer.INSTANCE, snapshot);
        StreamSource read = (StreamSource) Json.Default.decodeFromString(HomeSnapshotSerializer.INSTANCE, json);

        RowSnapshot row = (RowSnapshot) read.rows.get(0);
        assertEquals(section, row.section);
        assertEquals(new Counts(3L, null, 7L), read.counts);
        assertEquals(42L, read.categoryPreviewsAt.get("latest"));
        // An empty list in the input must come back as an empty list, not as null.
        assertEquals(0, read.hero.size());
    }
}
