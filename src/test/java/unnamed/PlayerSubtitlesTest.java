package unnamed;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The rules of the player's saved subtitle library entries. */
public final class PlayerSubtitlesTest {
    @Test
    public void savedSubtitleWithoutItsStreamIsRefused() {
        try {
            Json.Default.decodeFromString(SavedSubtitle.Companion.serializer(), "{\"id\":\"sub-1\",\"seriesId\":null,\"seasonNumber\":1,\"episodeNumber\":2}");
            fail("decoded without identity and stream");
        } catch (MissingFieldException e) {
            // All six fields are required: the message names the missing ones.
            assertTrue(e.getMessage(), e.getMessage().contains("identity") && e.getMessage().contains("stream"));
        }
    }
}
