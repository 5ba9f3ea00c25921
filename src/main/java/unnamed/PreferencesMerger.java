/*
 * Combines two JSON backup documents, left and right, into one, taking each settings category from
 * left when it is in the included set and from right otherwise. Plain preferences and tables are
 * split per key through mergeSection, whose callback maps each key to its category. The nested
 * tv_config_v1 string is parsed, rebuilt from three category sources and stored back as a string.
 * Top-level fields follow the interface category, the preference key lists combine both sides, and
 * tv_media_preferences_v1 follows the watch-data category.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PreferencesMerger {

    public static final PreferencesMerger INSTANCE = new PreferencesMerger();
    public static final Set playerSettingKeys = JoinUtils.toSet(new String[]{"media_server_resources", "icon_packs", "icon_items"});
    public static final Set preferenceKeys = JoinUtils.toSet(new String[]{"selected_resource_id", "resources_view_mode",
            "show_resource_search", "show_resource_tags", "resource_tag_order"});

    public static JsonObject merge(final JsonObject left, final JsonObject right, final Set included) {
        left.getClass();
        right.getClass();
        included.getClass();
        SyncConstants.Companion.getClass();
        // When every category is included, left already holds everything, so it is returned
        // unchanged.
        if (included.containsAll((Collection) SyncConstants.ALL)) {
            return left;
        }

        final JsonObject mergeSection = mergeSection(left, right, included, "preferences", new SwitchFunction3(23));
        final Map map = new LinkedHashMap<>(mergeSection);
        final JsonObject sectionConfig = readSectionConfig(included, left, right, SyncConstants.INTERFACE);
        // If the interface side has no tv_config_v1, the key is removed even when mergeSection
        // copied one from preferences.
        if (sectionConfig == null) {
            map.remove("tv_config_v1");
        } else {
            final AbstractMap destination = new LinkedHashMap<>();
            for (Map.Entry next : sectionConfig.entrySet()) {
                String key = (String) next.getKey();
                // The interface-side config keeps everything except the player keys and the
                // danmakuSourceEnabled-prefixed keys, which are taken from their own categories
                // below.
                if (!BackupSettingsMapper.playerSettingKeys.contains(key) && !StringUtils3.startsWith(key, "danmakuSourceEnabled")) {
                    destination.put(next.getKey(), next.getValue());
                }
            }

            final Map sectionConfig2 = readSectionConfig(included, left, right, SyncConstants.PLAYER);
            Map sectionConfig3;
            if ((sectionConfig3 = sectionConfig2) == null) {
                // A missing player config contributes no keys.
                sectionConfig3 = EmptyMaps.INSTANCE;
            }

            final AbstractMap destination2 = new LinkedHashMap<>();
            for (Map.Entry next2 : (Set<Map.Entry>) sectionConfig3.entrySet()) {
                String key = (String) next2.getKey();
                if (BackupSettingsMapper.playerSettingKeys.contains(key)) {
                    destination2.put(next2.getKey(), next2.getValue());
                }
            }
            final LinkedHashMap plus = MapSizing.plus(destination, destination2);
            final Map sectionConfig4 = readSectionConfig(included, left, right, SyncConstants.DANMAKU);
            Map sectionConfig5;
            if ((sectionConfig5 = sectionConfig4) == null) {
                sectionConfig5 = EmptyMaps.INSTANCE;
            }
            final AbstractMap destination3 = new LinkedHashMap<>();
            for (Map.Entry next3 : (Set<Map.Entry>) sectionConfig5.entrySet()) {
                if (StringUtils3.startsWith((String) next3.getKey(), "danmakuSourceEnabled")) {
                    destination3.put(next3.getKey(), next3.getValue());
                }
            }
            // For example, with interface from left and player and danmaku from right, the result
            // holds left's interface keys, right's player keys and right's danmakuSourceEnabled
            // keys, re-serialised to a JSON string.
            map.put("tv_config_v1", JsonPrimitives.stringPrimitive(new JsonObject(MapSizing.plus(plus, destination3)).toString()));
        }
        JsonObject jsonObject;
        if (included.contains(SyncConstants.INTERFACE)) {
            jsonObject = left;
        }
        else {
            jsonObject = right;
        }
        final AbstractMap destination4 = new LinkedHashMap<>();
        for (Map.Entry entry : jsonObject.entrySet()) {
            String key = (String) entry.getKey();
            // These five keys are rebuilt or chosen separately below, so every other top-level
            // field comes only from the interface side.
            if (!JoinUtils.toSet(new String[]{"tables", "preferences", "preference_keys", "preference_prefixes",
                    "tv_media_preferences_v1"}).contains(key)) {
                destination4.put(entry.getKey(), entry.getValue());
            }
        }
        final Map linkedHashMap = new LinkedHashMap<>(destination4);
        linkedHashMap.put("tables", mergeSection(left, right, included, "tables", new SwitchFunction3(24)));
        linkedHashMap.put("preferences", new JsonObject(map));
        // Both sides' keys are concatenated, left first, and passed through distinct.
        linkedHashMap.put("preference_keys", new JsonArray(ListUtils.toList(ListUtils.distinct(ListUtils.plus(AppUtils.getStrings(left, "preference_keys"), AppUtils.getStrings(right, "preference_keys"))))));
        linkedHashMap.put("preference_prefixes", new JsonArray(ListUtils.toList(ListUtils.distinct(ListUtils.plus(AppUtils.getStrings(left, "preference_prefixes"), AppUtils.getStrings(right, "preference_prefixes"))))));
        JsonObject jsonObject2;
        if (included.contains(SyncConstants.WATCH_DATA)) {
            jsonObject2 = left;
        }
        else {
            jsonObject2 = right;
        }
        final JsonElement jsonElement = (JsonElement) jsonObject2.get("tv_media_preferences_v1");
        // If the chosen side lacks this key, it is left out of the result rather than taken from
        // the other side.
        if (jsonElement != null) {
            linkedHashMap.put("tv_media_preferences_v1", jsonElement);
        }
        return new JsonObject(linkedHashMap);
    }

    /**
     * Keeps left's entries under section s whose category (the callback applied to the key) is in
     * set, plus right's entries whose category is not. Because the two tests are complementary,
     * each key comes from at most one side.
     */
    public static final JsonObject mergeSection(final JsonObject left, final JsonObject right, final Set set, final String s, final Callback callback) {
        JsonObject objectOrEmpty = AppUtils.getObjectOrEmpty(left, s);
        final AbstractMap destination = new LinkedHashMap<>();
        for (Map.Entry next : objectOrEmpty.entrySet()) {
            if (set.contains(callback.invoke((String) next.getKey()))) {
                destination.put(next.getKey(), next.getValue());
            }
        }

        objectOrEmpty = AppUtils.getObjectOrEmpty(right, s);
        final AbstractMap destination2 = new LinkedHashMap<>();
        for (Map.Entry entry : objectOrEmpty.entrySet()) {
            if (!set.contains(callback.invoke((String) entry.getKey()))) {
                destination2.put(entry.getKey(), entry.getValue());
            }
        }
        return new JsonObject(MapSizing.plus(destination, destination2));
    }

    public static final JsonObject readSectionConfig(final Set set, final JsonObject jsonObject, final JsonObject jsonObject2, final SyncConstants syncConstants) {
        // Chooses the side by category, reads preferences.tv_config_v1 as a string and parses it
        // as a JSON object. Returns null when that string is absent.
        final JsonObject objectOrEmpty = AppUtils.getObjectOrEmpty(set.contains(syncConstants) ? jsonObject : jsonObject2, "preferences");
        final String stringValueOrNull = AppUtils.getStringValueOrNull(objectOrEmpty, "tv_config_v1");
        if (stringValueOrNull != null) {
            return JsonPrimitives.asJsonObject(JsonDefaults.Default.parseToJsonElement(stringValueOrNull));
        }
        return null;
    }
}
