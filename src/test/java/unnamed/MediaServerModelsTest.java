/*
 * Checks the JSON form of media server model classes with the default Json instance of
 * kotlinx.serialization. Decoding fills fields missing from the input with their defaults,
 * encoding writes back only fields that differ from their defaults, and a required field that is
 * absent raises MissingFieldException. Polymorphic values carry a type discriminator holding the
 * full class name. Each test decodes or encodes through a generated serializer and compares the
 * result with literal JSON or constructed values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.renvorio.capyplayer.tv.core.model.ContentKind;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class MediaServerModelsTest {
    /**
     * A polymorphic source with its type discriminator and id, which decodes to
     * ConnectedSource("r1").
     */
    private static final String IDENTITY =
            "{\"source\":{\"type\":\"com.renvorio.capyplayer.tv.core.model.ContentSource.Server\",\"id\":\"r1\"},\"originalItemId\":\"42\",\"kind\":\"MOVIE\"}";

    @Test
    public void mediaItemKeepsOnlyWhatDiffersFromItsDefaults() {
        String json = "{\"identity\":" + IDENTITY + ",\"title\":\"Heat\",\"genres\":[{\"name\":\"Crime\",\"id\":\"g1\"}],"
                + "\"userData\":{\"isFavorite\":true}}";

        MediaItem item = (MediaItem) Json.Default.decodeFromString(MediaItemSerializer.INSTANCE, json);

        assertEquals(new MediaIdentity(new ConnectedSource("r1"), "42", ContentKind.MOVIE), item.identity);
        assertEquals(new Genre("Crime", "g1"), item.genres.get(0));
        assertTrue(item.userData.isFavorite);
        assertFalse(item.userData.isPlayed);
        assertNull(item.ratings);
        // Encoding gives back the exact input string: isPlayed false and null ratings are left out
        // as defaults, and the keys come out in declared property order.
        assertEquals(json, Json.Default.encodeToString(MediaItemSerializer.INSTANCE, item));
    }

    @Test
    public void mediaItemWithoutATitleIsRejected() {
        // Identity alone is not enough, because title has no default.
        assertThrows(MissingFieldException.class,
                () -> Json.Default.decodeFromString(MediaItemSerializer.INSTANCE, "{\"identity\":" + IDENTITY + "}"));
    }

    @Test
    public void tmdbSourceRoundTripsAsTheOneObject() {
        String json = Json.Default.encodeToString(CacheEntry.Companion.serializer(), EmptyCacheEntry.INSTANCE);

        // assertSame, not equals: decoding hands back the one shared instance rather than a fresh
        // object.
        assertSame(NotConnectedSource.INSTANCE, Json.Default.decodeFromString(CacheEntry.Companion.serializer(), json));
    }

    @Test
    public void resourceWithOnlyItsRequiredFieldsGetsTheDefaults() {
        MediaServerResource resource = (MediaServerResource) Json.Default.decodeFromString(MediaServerResourceSerializer.INSTANCE,
                "{\"id\":\"r1\",\"name\":\"Home\",\"type\":\"JELLYFIN\"}");

        // Only id, name and type are given, so 8096, the single route "main" and EXTERNAL_ID all
        // come from defaults.
        assertEquals(8096, resource.port);
        assertEquals(java.util.Collections.singletonList("main"), resource.resourceNames);
        assertEquals("main", resource.getDefaultRoute());
        assertEquals(IdSource.EXTERNAL_ID, resource.getIdSource());
        // Re-encoding emits only the three given fields, since every other value still equals its
        // default.
        assertEquals("{\"id\":\"r1\",\"name\":\"Home\",\"type\":\"JELLYFIN\"}",
                Json.Default.encodeToString(MediaServerResourceSerializer.INSTANCE, resource));
    }

    @Test
    public void pageCursorIsStoredAsItsOffsetKind() {
        kotlinx.serialization.KSerializer cursors = PageCursor.Companion.serializer();
        String json = Json.Default.encodeToString(cursors, new Offset3(40));

        // The discriminator names the Offset subclass and nextOffset holds 40.
        assertEquals("{\"type\":\"com.renvorio.capyplayer.tv.core.model.PageCursor.Offset\",\"nextOffset\":40}", json);
        assertEquals(new Offset3(40), Json.Default.decodeFromString(cursors, json));
    }

    @Test
    public void phoneAssistantStateReadsItsAddressesAndDefaultsTheRest() {
        PhoneAssistantState state = (PhoneAssistantState) Json.Default.decodeFromString(PhoneAssistantStateSerializer.INSTANCE,
                "{\"enabled\":true,\"addresses\":[{\"address\":\"http://10.0.0.5:8123\",\"transport\":\"wifi\"}]}");

        assertTrue(state.enabled);
        assertEquals(1, state.addresses.size());
        assertEquals("http://10.0.0.5:8123", ((PhoneAssistantAddress) state.addresses.get(0)).address);
        // url is absent from the input and reads as null; decoding "{}" shows that enabled and
        // addresses are optional too, with addresses defaulting to an empty list.
        assertNull(state.url);
        assertTrue(((PhoneAssistantState) Json.Default.decodeFromString(PhoneAssistantStateSerializer.INSTANCE, "{}")).addresses.isEmpty());
    }
}
