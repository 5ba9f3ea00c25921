package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;
import org.junit.Test;

/**
 * J26: when a server is matched by name (its matching method NAME), an item it finds is the title looked for only
 * with the same kind and a title the same once case, punctuation and spaces are set aside, and with no year or
 * provider id that both know and that differs (ContentInfo.matches).
 */
public class SourceMatchRulesTest {
    @Test
    public void aNameMatchNeedsTheTitleAndNoYearOrIdThatTellsThemApart() {
        ContentInfo wanted = new ContentInfo(item("MOVIE", "\"title\":\"Big Buck Bunny\",\"year\":\"2008\",\"externalIds\":{\"tmdbId\":\"10378\"}"));
        assertTrue(wanted.matches(item("MOVIE", "\"title\":\"big buck-bunny!\",\"year\":\"2008\"")));
        assertTrue(wanted.matches(item("MOVIE", "\"title\":\"Bunny\",\"originalTitle\":\"Big Buck Bunny\",\"externalIds\":{\"tmdbId\":\"10378\"}")));
        assertFalse(wanted.matches(item("MOVIE", "\"title\":\"Big Buck Bunny\",\"year\":\"2014\"")));
        assertFalse(wanted.matches(item("MOVIE", "\"title\":\"Big Buck Bunny\",\"externalIds\":{\"tmdbId\":\"999\"}")));
        assertFalse(wanted.matches(item("SERIES", "\"title\":\"Big Buck Bunny\"")));
    }

    /** An item of a server (e2) of kind, with the fields given as JSON. */
    private static MediaItem item(String kind, String fields) {
        String identity = "{\"source\":{\"type\":\"com.renvorio.capyplayer.tv.core.model.ContentSource.Server\",\"id\":\"e2\"},"
                + "\"originalItemId\":\"m1\",\"kind\":\"" + kind + "\"}";
        return (MediaItem) Json.Default.decodeFromString(MediaItemSerializer.INSTANCE, "{\"identity\":" + identity + "," + fields + "}");
    }
}
