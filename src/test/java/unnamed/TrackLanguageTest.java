/*
 * Checks audio track choice by language and checks that streams mapped from a Plex item keep the
 * indices the server sent. Track choice takes the track list, an automatic mode, a preferred
 * language and an optional remembered choice. The type of the result shows which kind of choice
 * was made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

public class TrackLanguageTest {
    /**
     * Only the index, ordinal, language and external flag vary; external tracks also get a URL
     * built from their index.
     */
    private static MediaStreamInfo track(int index, Integer ordinal, String language, boolean external) {
        return new MediaStreamInfo(StreamType.AUDIO, index, ordinal, null, language, null, null, null, false, null, null, null,
                null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, external, external ? "http://subs.local/" + index : null, 0, 0);
    }

    @Test
    public void theWantedLanguageAndARememberedExternalChoiceAreFound() {
        List tracks = Arrays.asList(track(1, 0, "eng", false), track(2, 1, "jpn", false), track(7, null, "chi", true));
        // The two-letter "ja" matches the three-letter "jpn" tag.
        TrackIndex japanese = (TrackIndex) LanguageTags.resolveLocale(tracks, TrackAuto.INSTANCE, false, null, "ja", null);
        // The result's index is 1, the jpn track's ordinal, not its stream index 2.
        assertEquals(1, japanese.index);
        assertEquals("jpn", japanese.language);
        // A remembered external choice whose index is gone is found again by its language.
        MediaServerConstants chinese = LanguageTags.resolveLocale(tracks, TrackAuto.INSTANCE, true, null, "en", new StreamPreference("zh", 99));
        // Track 7 has no ordinal, so the result is a different type that carries the stream index
        // itself.
        assertEquals(7, ((TrackDisabledIndex) chinese).streamIndex);
    }

    @Test
    public void plexStreamsKeepTheServersIndices() {
        JsonObject item = (JsonObject) Json.Default.parseToJsonElement("{\"Media\":[{\"id\":\"1\",\"Part\":[{\"Stream\":["
                + "{\"streamType\":1,\"index\":0},{\"streamType\":2,\"index\":1},{\"streamType\":3,\"index\":2}]}]}]}");
        PlexMediaMapper mapper = new PlexMediaMapper(() -> null, () -> "http://plex.local", () -> "t");
        List<MediaStreamInfo> streams = ((MediaVersion) mapper.buildMediaVersions(item).get(0)).streams;
        // Each stream keeps the index field from the JSON in the server's order, whatever its
        // streamType.
        assertEquals(Arrays.asList(0, 1, 2), Arrays.asList(streams.get(0).streamIndex, streams.get(1).streamIndex, streams.get(2).streamIndex));
    }
}
