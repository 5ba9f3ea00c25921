package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Turns a media library of a resource on or off: the copy's settings entry for the library id gets
 * "enabled" set, the entry's other keys stay (MediaServerResource.hasSetting reads it back).
 */
public final class FeedRequest implements Callback {
    public final String libraryId;
    public final boolean enabled;

    public FeedRequest(String libraryId, boolean enabled) {
        this.libraryId = libraryId;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaServerResource resource = (MediaServerResource) obj;
        Map settings = new LinkedHashMap(resource.settings);
        Object current = settings.get(this.libraryId);
        Map entry = current instanceof JsonObject ? new LinkedHashMap((JsonObject) current) : new LinkedHashMap();
        entry.put("enabled", JsonElementKt.JsonPrimitive(this.enabled));
        settings.put(this.libraryId, new JsonObject(entry));
        // Every bit but 0x20000000 (settings) keeps the receiver's value.
        return MediaServerResource.copy$default(resource, null, null, 0, null, null, 0, false, null, null, null, null, null, null, null, false, false, null, null, 0, null, false, false, false, null, false, new JsonObject(settings), null, 0x5FFFFFFF);
    }
}
