/*
 * Checks how the two stored settings objects pass through kotlinx.serialization JSON. Decoding
 * fills any field the input lacks with its default, including fields inside nested objects.
 * Encoding writes only the fields that differ from their defaults, so an all-default object
 * encodes as {}.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The stored settings (common_config_v1, tv_config_v1) as their serializers read and write them. */
public class SettingsStoreTest {
    /**
     * Json.Default leaves encodeDefaults off, so values equal to their defaults are left out of
     * the encoded text.
     */
    private final Json json = Json.Default;

    @Test
    public void aPartialCommonConfigKeepsDefaultsForWhatItLacks() {
        // The JSON keys are not the field names: as the asserts show, "defaultSort" fills
        // sortSettings and "trackPreferences" fills playbackSettings.
        SettingsBundle bundle = (SettingsBundle) json.decodeFromString(SettingsBundle.serializer(),
                "{\"tmdbApiToken\":\"t\",\"aggregationEnabled\":false,\"defaultSort\":{\"sortBy\":\"NAME\"},"
                        + "\"trackPreferences\":{\"rememberAudio\":false,\"preferredAudioLanguage\":\"ja\"}}");

        assertEquals("t", bundle.tmdbApiToken);
        assertFalse(bundle.aggregationEnabled);
        assertEquals("https://tmdb.example", bundle.tmdbApiBaseUrl);
        assertEquals(SortBy.NAME, bundle.sortSettings.sortBy);
        // The nested object gave only sortBy, so sortOrder keeps its own default, DESCENDING.
        assertEquals(SortOrder.DESCENDING, bundle.sortSettings.sortOrder);
        assertFalse(bundle.playbackSettings.rememberAudio);
        assertTrue(bundle.playbackSettings.rememberSubtitles);
        assertEquals("ja", bundle.playbackSettings.preferredAudioLanguage);
        assertTrue(bundle.displayInfo.showGenresInDetail);
        assertTrue(bundle.appSettings.isEmpty());
    }

    @Test
    public void onlyChangedCommonValuesAreWritten() {
        // A fresh bundle differs from its defaults nowhere, so no key is written.
        assertEquals("{}", json.encodeToString(SettingsBundle.serializer(), new SettingsBundle()));

        SettingsBundle changed = SettingsBundle.copy(new SettingsBundle(), true, false, null, null, null, false,
                PlaybackSettings.copy$default(new PlaybackSettings(), false, false, null, null, null, null, null, 126),
                null, null, null, 0x3BE);

        // Only two values changed: the top-level flag and rememberAudio, which is written alone
        // inside its nested object.
        assertEquals("{\"ignoreCertificateErrors\":true,\"trackPreferences\":{\"rememberAudio\":false}}",
                json.encodeToString(SettingsBundle.serializer(), changed));
    }

    @Test
    public void tvConfigDefaultsAndChanges() {
        // Decoding an empty object yields every default, including null for homeWidget.
        SettingsState defaults = (SettingsState) json.decodeFromString(SettingsState.serializer(), "{}");
        assertEquals("system", defaults.language);
        assertEquals(100, defaults.cardScale);
        assertEquals(DisplayMode2.PORTRAIT, defaults.listDisplay);
        assertNull(defaults.homeWidget);

        SettingsState english = SettingsState.copy(defaults, DisplayMode2.INFORMATION, false, "en", false, false, 0, null, null, 0xFA);
        String stored = json.encodeToString(SettingsState.serializer(), english);

        // Only listDisplay and language differ from the defaults, so they are the only keys
        // written.
        assertEquals("{\"listDisplay\":\"INFORMATION\",\"language\":\"en\"}", stored);
        // The round trip works because every field left out of the text decodes back to the same
        // default it held before encoding.
        assertEquals(english, json.decodeFromString(SettingsState.serializer(), stored));
    }
}
