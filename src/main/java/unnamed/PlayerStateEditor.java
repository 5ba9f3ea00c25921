package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Edits of the settings' free-form options (appSettings). */
public final class PlayerStateEditor {
    /** The settings with option key set to value; the other options are kept. */
    public static PlayerState withOption(PlayerState state, String key, JsonElement value) {
        Map<String, JsonElement> options = new LinkedHashMap<>(state.appSettings);
        options.put(key, value);
        return PlayerState.copy(state, false, false, null, null, null, false, null, null, null, new JsonObject(options), 511);
    }
}
