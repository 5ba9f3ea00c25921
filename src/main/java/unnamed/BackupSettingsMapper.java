/*
 * Maps app preferences to and from the flat JSON settings object of a backup. buildExportConfig
 * starts from an already collected settings object and strips device-local and legacy keys. It
 * then refills that object from the live Preferences and the common_config_v1 bundle, flattening
 * nested app, player and danmaku data into string-valued keys plus a merged tv_config_v1 string.
 * extractPreferences runs the other way: it validates a backup's preferences section and returns a
 * map from preference name to value, or returns null when a value has the wrong type. In that map
 * a null value means removal and the value types match the branches of writeSetting, which applies
 * one entry to MutablePreferences. The key sets and prefix lists at the top are shared by both
 * directions, so changing one changes what is both exported and restored.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.text.Regex;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Result;

public abstract class BackupSettingsMapper {
    /**
     * Legacy per-field MoviePilot keys. Export strips them so only
     * media_subscription_moviepilot_config_v1 is sent; restore reads them only when a backup lacks
     * that combined key, and builds the same JSON object from them.
     */
    public static final Set moviepilotSettingKeys = CollectionUtils.setOf(new String[]{"media_subscription_moviepilot_base_url", "media_subscription_moviepilot_auth_mode", "media_subscription_moviepilot_username", "media_subscription_moviepilot_password", "media_subscription_moviepilot_api_token"});
    /**
     * Keys exported straight from the live preferences by exact name and accepted on restore.
     * Together with the library sort prefixes, isBackupKey treats them as the keys a restore may
     * write or clear. The three switch keys and webdav_auto_sync_interval get extra type checks in
     * extractPreferences.
     */
    public static final Set alwaysSyncedKeys = CollectionUtils.setOf(new String[]{"trakt_sync_enabled", "badge_settings", "media_subscription_moviepilot_config_v1", "selected_resource_id", "webdav_url", "webdav_username", "webdav_password", "webdav_path", "webdav_enabled", "webdav_auto_sync_enabled", "webdav_auto_sync_interval"});
    /**
     * Both keys hold the same widget configuration: export writes the first non-blank one under
     * each key, and restore writes one backup value to both.
     */
    public static final Set widgetKeys = CollectionUtils.setOf(new String[]{"widget_system_components_v3", "widget_system_plugins_v1"});
    /**
     * Player flags copied from player_settings into the exported tv_config_v1 and, on restore,
     * from tv_config_v1 back into player_settings, where each present value must parse as a
     * boolean or the restore is rejected.
     */
    public static final List playerSettingKeys = ListUtils.listOf(new String[]{"mpvAudioPassthrough", "exoPreferFfmpegAudio", "showNetworkSpeed", "showClock", "playerStatusFollowControls", "refreshRateSwitching"});
    /**
     * Entries of the common config's appSettings object exported under the same names; nested JSON
     * values travel as strings and are parsed back on restore when they start with { or [.
     */
    public static final Set appSettingKeys = CollectionUtils.setOf(new String[]{"auto_check_update", "player_settings", "native_danmaku_display_settings", "danmaku_display_settings", "danmaku_global_enabled"});
    /**
     * The listed common-config keys followed by appSettingKeys, kept in a LinkedHashSet so
     * iteration follows insertion order.
     */
    public static final LinkedHashSet commonConfigKeys = SetUtils.unionWith(CollectionUtils.setOf(new String[]{"ignore_certificate_errors", "enable_http2", "tmdb_api_base_url", "tmdb_api_token", "tmdb_image_base_url", "aggregation_enabled", "media_list_sort_by", "media_list_sort_order", "hide_cover_watched_badge", "hide_cover_episode_count", "hide_cover_rating", "show_season_covers_in_detail", "show_genres_in_detail", "show_stills_in_detail", "show_collections_in_detail_recommendations", "detail_image_source", "detail_data_source", "danmaku_apis", "danmaku_blocked_keywords"}), (Iterable) appSettingKeys);
    /**
     * Per-library sort keys are matched by these prefixes rather than by exact name; values under
     * them are integers, checked on restore and stored as int by writeSetting.
     */
    public static final List librarySortPrefixes = ListUtils.listOf(new String[]{"library_sort_by_", "library_sort_order_"});

    // Returns the first non-blank widget configuration stored under any of the widget keys.
    public static String readWidgetConfig(Preferences preferences) {
        Iterator iterator = ((Iterable) widgetKeys).iterator();
        String value;
        // Each pass resets value to null, so a blank stored string falls through to the next key,
        // and the method returns null once every key has been tried.
        do {
            boolean hasNext = iterator.hasNext();
            value = null;
            if (!hasNext) {
                return value;
            }
            String key = (String) iterator.next();
            // getClass serves only as a null check and throws NullPointerException for a null key.
            key.getClass();
            String stored = (String) preferences.get(new Preferences.Key(key));
            if (stored != null && !StringUtils.isBlank(stored)) {
                value = stored;
            }
        } while (value == null);
        return value;
    }

    /**
     * Builds the exported settings object in layers: the incoming settings first, then live
     * preferences for synced, widget and sort keys, then fields of the common_config_v1 bundle,
     * then a merged tv_config_v1. Later puts replace earlier ones, so the order of these blocks
     * decides which source wins for a key.
     */
    public static JsonObject buildExportConfig(Preferences preferences, JsonObject settings) {
        // The common config is parsed once; its sort, app and playback parts feed most of the keys
        // written below.
        SettingsBundle commonConfig = IconPackHelpersKt.parseSettings((String) preferences.get(new Preferences.Key("common_config_v1")));
        SortSettings sortSettings = commonConfig.sortSettings;
        JsonObject appSettings = commonConfig.appSettings;
        PlaybackSettings playbackSettings = commonConfig.playbackSettings;
        LinkedHashMap filtered = new LinkedHashMap<>();
        // Device-local keys are dropped before anything else, so no value from settings under such
        // a name reaches the export.
        for (Object item : settings.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (!isLocalOnlyKey((String) entry.getKey())) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap result = new LinkedHashMap<>(filtered);
        // Only the combined MoviePilot config is exported; the separate legacy keys are removed
        // even when present in settings.
        for (Object key : moviepilotSettingKeys) {
            result.remove((String) key);
        }
        // Live preferences decide these keys: the stored value replaces whatever settings held,
        // and a key missing from preferences is removed from the export. For example, a webdav_url
        // present in settings but not stored locally is not exported.
        for (Object keyObject : alwaysSyncedKeys) {
            String key = (String) keyObject;
            // Linear search by key name, so a match is found whatever type the preference was
            // stored with.
            Iterator iterator = ((Iterable) preferences.asMap().entrySet()).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!StringUtils3.nullSafeEquals(((Preferences.Key) ((Map.Entry) found).getKey()).getName(), key));
            Map.Entry entry = (Map.Entry) found;
            if (entry == null) {
                result.remove(key);
            } else {
                result.put(key, AppUtils.toJsonElement(entry.getValue()));
            }
        }
        // The same config string goes under every widget key, so both keys carry an identical
        // value.
        String widgetConfig = readWidgetConfig(preferences);
        if (widgetConfig != null) {
            for (Object key : widgetKeys) {
                result.put((String) key, JsonPrimitives.ofString(widgetConfig));
            }
        }
        List prefixes = librarySortPrefixes;
        // Every stored preference whose name starts with a library sort prefix is exported,
        // including names absent from settings.
        for (Object item : preferences.asMap().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Preferences.Key preferenceKey = (Preferences.Key) entry.getKey();
            Object value = entry.getValue();
            // With an empty prefix list no stored key could match, so the entry is skipped.
            if (prefixes != null && prefixes.isEmpty()) {
                continue;
            }
            for (Object prefix : prefixes) {
                if (StringUtils2.startsWith(preferenceKey.getName(), (String) prefix, false)) {
                    result.put(preferenceKey.getName(), AppUtils.toJsonElement(value));
                    break;
                }
            }
        }
        // Library sort keys that are no longer stored locally are dropped from the export.
        ArrayList staleKeys = new ArrayList<>();
        nextKey:
        for (Object keyObject : result.keySet()) {
            String key = (String) keyObject;
            // Keys without a library sort prefix are left alone; for a prefixed key the inner loop
            // over stored names decides whether it stays.
            if (prefixes == null || !prefixes.isEmpty()) {
                Iterator prefixIterator = prefixes.iterator();
                Object prefix;
                do {
                    if (!prefixIterator.hasNext()) {
                        continue nextKey;
                    }
                    prefix = prefixIterator.next();
                } while (!StringUtils2.startsWith(key, (String) prefix, false));
                for (Object storedKey : preferences.asMap().keySet()) {
                    if (StringUtils3.nullSafeEquals(((Preferences.Key) storedKey).getName(), key)) {
                        continue nextKey;
                    }
                }
                staleKeys.add(keyObject);
            }
        }
        // Removal waits until the key-set loop has finished, because removing from a LinkedHashMap
        // while iterating its key set throws ConcurrentModificationException.
        Iterator staleIterator = CollectionUtils2.toSet(staleKeys).iterator();
        while (staleIterator.hasNext()) {
            result.remove((String) staleIterator.next());
        }
        // Scalar fields of the common config overwrite any same-named values from settings.
        putConfigValue(result, "ignore_certificate_errors", commonConfig.ignoreCertificateErrors);
        putConfigValue(result, "enable_http2", commonConfig.enableHttp2);
        putConfigValue(result, "tmdb_api_base_url", commonConfig.tmdbApiBaseUrl);
        putConfigValue(result, "tmdb_api_token", commonConfig.tmdbApiToken);
        putConfigValue(result, "tmdb_image_base_url", commonConfig.tmdbImageBaseUrl);
        putConfigValue(result, "aggregation_enabled", commonConfig.aggregationEnabled);
        SortBy sortBy = sortSettings.sortBy;
        sortBy.getClass();
        // The sort field is written as the integer code found for it in SortCodes.sortByCodes;
        // restore maps the code back with SortCodes.fromCode.
        putConfigValue(result, "media_list_sort_by", ((Number) MapUtils.getValueOrDefault(sortBy, SortCodes.sortByCodes)).intValue());
        SortOrder sortOrder = sortSettings.sortOrder;
        sortOrder.getClass();
        // ASCENDING becomes 0 and any other order 1, matching the 0 and 1 codes extractPreferences
        // accepts.
        putConfigValue(result, "media_list_sort_order", sortOrder == SortOrder.ASCENDING ? 0 : 1);
        Json json = AppServices.json;
        DisplayInfo displayInfo = commonConfig.displayInfo;
        json.getClass();
        // Each DisplayInfo field is serialized and written as a separate top-level key, named by
        // the field name with every capital letter replaced through the regex lambda.
        // extractPreferences also rewrites field names with a [A-Z] regex when it looks these keys
        // up.
        for (Object item : JsonPrimitives.asJsonObject(json.encodeToJsonElement((KSerializer) DisplayInfo.Companion.serializer(), displayInfo)).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            result.put(new Regex("[A-Z]").replace(key, new IndexedLambda(21)), value);
        }
        // Only keys present in appSettings are written. Objects and arrays are turned into JSON
        // strings so the export stays flat, while primitives are kept as they are. The
        // player_settings, native_danmaku_display_settings and danmaku_global_enabled values
        // written here can be replaced by the more specific blocks below.
        for (Object keyObject : appSettingKeys) {
            String key = (String) keyObject;
            JsonElement element = (JsonElement) appSettings.get(key);
            if (element != null) {
                if (element instanceof JsonObject || element instanceof JsonArray) {
                    element = JsonPrimitives.ofString(element.toString());
                }
                result.put(key, element);
            }
        }
        // A missing or non-object player_settings is treated as an empty object, so the playback
        // overlay below is always written.
        Object playerElement = appSettings.get("player_settings");
        JsonObject playerSettings;
        if (playerElement instanceof JsonObject) {
            playerSettings = (JsonObject) playerElement;
        } else {
            playerSettings = null;
        }
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        if (playerSettings == null) {
            playerSettings = new JsonObject(emptyMap);
        }
        LinkedHashMap playerEntries = new LinkedHashMap<>();
        for (Object item : playerSettings.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // mpvAudioPassthroughCodecs is left out of the exported player settings.
            if (!StringUtils3.nullSafeEquals((String) entry.getKey(), "mpvAudioPassthroughCodecs")) {
                playerEntries.put(entry.getKey(), entry.getValue());
            }
        }
        // The six playback fields of the bundle are laid over the player settings; in plusMap the
        // right-hand map wins, so these values replace same-named entries.
        Pair2[] playbackPairs = new Pair2[6];
        playbackPairs[0] = new Pair2("rememberAudio", JsonPrimitives.ofBoolean(Boolean.valueOf(playbackSettings.rememberAudio)));
        playbackPairs[1] = new Pair2("rememberSubtitles", JsonPrimitives.ofBoolean(Boolean.valueOf(playbackSettings.rememberSubtitles)));
        playbackPairs[2] = new Pair2("preferredAudioLanguage", AppUtils.toJsonElement(playbackSettings.preferredAudioLanguage));
        playbackPairs[3] = new Pair2("preferredSubtitleLanguage", AppUtils.toJsonElement(playbackSettings.preferredSubtitleLanguage));
        playbackPairs[4] = new Pair2("lastSelectedAudioLanguage", AppUtils.toJsonElement(playbackSettings.lastSelectedAudioLanguage));
        playbackPairs[5] = new Pair2("lastSelectedSubtitleLanguage", AppUtils.toJsonElement(playbackSettings.lastSelectedSubtitleLanguage));
        LinkedHashMap mergedPlayer = MapUtils.plusMap(playerEntries, MapUtils.mapOfPairs(playbackPairs));
        // This replaces the player_settings value put by the appSettings loop above.
        result.put("player_settings", JsonPrimitives.ofString(new JsonObject(mergedPlayer).toString()));
        // danmaku_sources from appSettings are exported under danmaku_apis with renamed fields;
        // when this is not a JSON array, danmaku_apis keeps whatever settings supplied.
        Object sourcesElement = appSettings.get("danmaku_sources");
        JsonArray danmakuSources;
        if (sourcesElement instanceof JsonArray) {
            danmakuSources = (JsonArray) sourcesElement;
        } else {
            danmakuSources = null;
        }
        if (danmakuSources != null) {
            // Previously exported APIs keyed by id, used to keep fields such as created_at.
            Object parsedApis;
            // Any failure while parsing the earlier danmaku_apis string is caught and yields an
            // empty lookup, so a bad previous value only loses created_at and extra fields.
            // Entries sharing an id keep the last one.
            try {
                Json codec = AppServices.json;
                String apisJson = AppUtils.getStringValueOrNull(settings, "danmaku_apis");
                JsonArray apis = JsonPrimitives.asJsonArray(codec.parseToJsonElement(apisJson == null ? "[]" : apisJson));
                int capacity = MapUtils.mapCapacity(CollectionUtils3.collectionSizeOrDefault(apis, 10));
                LinkedHashMap apisById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                parsedApis = apisById;
                for (Object api : apis) {
                    apisById.put(AppUtils.getStringValueOrNull(JsonPrimitives.asJsonObject((JsonElement) api), "id"), api);
                }
            } catch (Throwable e) {
                parsedApis = new Result.Failure(e);
            }
            // The Result.Failure check picks the empty map when the try block threw.
            Map existingApis = (Map) (parsedApis instanceof Result.Failure ? emptyMap : parsedApis);
            ArrayList exportedApis = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(danmakuSources, 10));
            // Each source becomes one API object: id, name, baseUrl, appId and appSecret are
            // renamed, missing ones become JSON null, and created_at comes from the previous entry
            // with that id or defaults to 0. For example, source {id a, name N} with previous
            // entry {id a, created_at 5} exports id a, name N, created_at 5 and null for the other
            // three fields.
            for (Object sourceItem : danmakuSources) {
                JsonObject source = JsonPrimitives.asJsonObject((JsonElement) sourceItem);
                // A source without an id looks up the null key, which matches a previous entry
                // that also had no id.
                Object existing = existingApis.get(AppUtils.getStringValueOrNull(source, "id"));
                JsonObject existingApi;
                if (existing instanceof JsonObject) {
                    existingApi = (JsonObject) existing;
                } else {
                    existingApi = null;
                }
                if (existingApi == null) {
                    existingApi = new JsonObject(emptyMap);
                }
                JsonElement id = (JsonElement) source.get("id");
                if (id == null) {
                    id = JsonNull.INSTANCE;
                }
                JsonElement name = (JsonElement) source.get("name");
                if (name == null) {
                    name = JsonNull.INSTANCE;
                }
                JsonElement baseUrl = (JsonElement) source.get("baseUrl");
                if (baseUrl == null) {
                    baseUrl = JsonNull.INSTANCE;
                }
                JsonElement appId = (JsonElement) source.get("appId");
                if (appId == null) {
                    appId = JsonNull.INSTANCE;
                }
                JsonElement appSecret = (JsonElement) source.get("appSecret");
                if (appSecret == null) {
                    appSecret = JsonNull.INSTANCE;
                }
                JsonElement createdAt = (JsonElement) existingApi.get("created_at");
                if (createdAt == null) {
                    createdAt = JsonPrimitives.ofNumber(0);
                }
                Pair2[] apiPairs = new Pair2[6];
                apiPairs[0] = new Pair2("id", id);
                apiPairs[1] = new Pair2("name", name);
                apiPairs[2] = new Pair2("base_url", baseUrl);
                apiPairs[3] = new Pair2("app_id", appId);
                apiPairs[4] = new Pair2("app_secret", appSecret);
                apiPairs[5] = new Pair2("created_at", createdAt);
                // The previous entry is the left map of plusMap, so its fields not set here are
                // carried over while the new values win.
                LinkedHashMap mergedApi = MapUtils.plusMap(existingApi, MapUtils.mapOfPairs(apiPairs));
                exportedApis.add(new JsonObject(mergedApi));
            }
            result.put("danmaku_apis", JsonPrimitives.ofString(new JsonArray(exportedApis).toString()));
        }
        // Native danmaku display settings are read from the player settings object as it was
        // before the playback overlay and exported as a JSON string; their enabled flag is also
        // exported on its own as danmaku_global_enabled.
        Object nativeDisplayElement = playerSettings.get("nativeDanmakuDisplay");
        JsonObject nativeDisplay;
        if (nativeDisplayElement instanceof JsonObject) {
            nativeDisplay = (JsonObject) nativeDisplayElement;
        } else {
            nativeDisplay = null;
        }
        if (nativeDisplay != null) {
            result.put("native_danmaku_display_settings", JsonPrimitives.ofString(nativeDisplay.toString()));
            JsonElement enabled = (JsonElement) nativeDisplay.get("enabled");
            if (enabled != null) {
                result.put("danmaku_global_enabled", enabled);
            }
        }
        // danmakuFilterWords is a newline-separated string, exported as an array of its non-blank
        // lines. For example, the lines spam, an empty line, a line of spaces and ads give the
        // array [spam, ads].
        Object filterWordsElement = playerSettings.get("danmakuFilterWords");
        JsonPrimitive filterWordsPrimitive;
        if (filterWordsElement instanceof JsonPrimitive) {
            filterWordsPrimitive = (JsonPrimitive) filterWordsElement;
        } else {
            filterWordsPrimitive = null;
        }
        String filterWords;
        if (filterWordsPrimitive != null) {
            filterWords = filterWordsPrimitive.getContent();
        } else {
            filterWords = null;
        }
        if (filterWords != null) {
            ArrayList words = new ArrayList<>();
            for (Object line : StringUtils.splitLines(filterWords)) {
                if (!StringUtils.isBlank((String) line)) {
                    words.add(line);
                }
            }
            ArrayList keywordElements = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(words, 10));
            int size = words.size();
            int index = 0;
            while (index < size) {
                Object word = words.get(index);
                index++;
                keywordElements.add(JsonPrimitives.ofString((String) word));
            }
            result.put("danmaku_blocked_keywords", new JsonArray(keywordElements));
        }
        // Any exception while parsing the tv_config_v1 carried in settings falls back to an empty
        // object.
        Object parsedTvConfig;
        try {
            Json codec = AppServices.json;
            String tvJson = AppUtils.getStringValueOrNull(settings, "tv_config_v1");
            parsedTvConfig = JsonPrimitives.asJsonObject(codec.parseToJsonElement(tvJson == null ? "{}" : tvJson));
        } catch (Throwable e) {
            parsedTvConfig = new Result.Failure(e);
        }
        JsonObject emptyObject = new JsonObject(emptyMap);
        JsonObject backupTvConfig = (JsonObject) (parsedTvConfig instanceof Result.Failure ? emptyObject : parsedTvConfig);
        // The stored TV config is parsed outside a try, so malformed stored JSON makes the export
        // throw.
        String storedTvJson = (String) preferences.get(new Preferences.Key("tv_config_v1"));
        JsonElement storedTvElement;
        if (storedTvJson != null) {
            storedTvElement = AppServices.json.parseToJsonElement(storedTvJson);
        } else {
            Json codec = AppServices.json;
            // With no stored TV config, the serialized defaults of a new SettingsState are used as
            // the base layer.
            SettingsState defaults = new SettingsState();
            codec.getClass();
            storedTvElement = codec.encodeToJsonElement((KSerializer) SettingsState.Companion.serializer(), defaults);
        }
        JsonObject storedTvConfig = JsonPrimitives.asJsonObject(storedTvElement);
        // Overrides are rebuilt from the common config so that the exported TV config agrees with
        // it.
        LinkedHashMap tvOverrides = new LinkedHashMap<>();
        Object tvSourcesElement = appSettings.get("danmaku_sources");
        JsonArray tvSources;
        if (tvSourcesElement instanceof JsonArray) {
            tvSources = (JsonArray) tvSourcesElement;
        } else {
            tvSources = null;
        }
        // Each danmaku source contributes an id-to-enabled entry; a source without an id is stored
        // under the empty string and one without enabled counts as true. Duplicate ids keep the
        // last flag.
        if (tvSources != null) {
            int capacity = MapUtils.mapCapacity(CollectionUtils3.collectionSizeOrDefault(tvSources, 10));
            LinkedHashMap enabledById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object sourceItem : tvSources) {
                JsonElement source = (JsonElement) sourceItem;
                String id = AppUtils.getStringValueOrNull(JsonPrimitives.asJsonObject(source), "id");
                if (id == null) {
                    id = "";
                }
                JsonElement enabled = (JsonElement) JsonPrimitives.asJsonObject(source).get("enabled");
                if (enabled == null) {
                    enabled = JsonPrimitives.ofBoolean(Boolean.TRUE);
                }
                enabledById.put(id, enabled);
            }
            tvOverrides.put("danmakuSourceEnabled", new JsonObject(enabledById));
        }
        JsonElement subtitleSearch = (JsonElement) appSettings.get("subtitle_search");
        if (subtitleSearch != null) {
            tvOverrides.put("subtitleSearch", subtitleSearch);
        }
        // Only primitive player values are copied; objects or arrays under these names are
        // ignored.
        for (Object keyObject : playerSettingKeys) {
            String key = (String) keyObject;
            Object value = playerSettings.get(key);
            JsonPrimitive primitive;
            if (value instanceof JsonPrimitive) {
                primitive = (JsonPrimitive) value;
            } else {
                primitive = null;
            }
            if (primitive != null) {
                key.getClass();
                tvOverrides.put(key, primitive);
            }
        }
        JsonObject overrides = new JsonObject(tvOverrides);
        // Three layers merge with the right-hand map winning: the backup TV config, then the
        // stored or default TV config, then the overrides. For example, showClock false in the
        // backup, true in storage and false in player_settings ends as false.
        LinkedHashMap mergedTvConfig = MapUtils.plusMap(MapUtils.plusMap(backupTvConfig, storedTvConfig), overrides);
        LinkedHashMap exportedTvConfig = new LinkedHashMap<>();
        // Local-only keys are stripped from the merged TV config as well as from the top level.
        for (Object item : mergedTvConfig.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (!isLocalOnlyKey((String) entry.getKey())) {
                exportedTvConfig.put(entry.getKey(), entry.getValue());
            }
        }
        result.put("tv_config_v1", JsonPrimitives.ofString(new JsonObject(exportedTvConfig).toString()));
        return new JsonObject(result);
    }

    /**
     * Wraps the value with AppUtils.toJsonElement before storing it under the given key.
     */
    public static final void putConfigValue(LinkedHashMap linkedHashMap, String str, Object obj) {
        linkedHashMap.put(str, AppUtils.toJsonElement(obj));
    }

    /**
     * Decides which keys stay on the device: names under the listed prefixes or in the listed
     * sets. Export filters both the top-level settings and the TV config with it. A null argument
     * throws NullPointerException at getClass, and the two sets are rebuilt on every call.
     */
    public static boolean isLocalOnlyKey(String str) {
        str.getClass();
        return StringUtils2.startsWith(str, "webdav_last_", false) || StringUtils2.startsWith(str, "webdav_local_", false) || StringUtils2.startsWith(str, "pairing_", false) || StringUtils2.startsWith(str, "pin_", false) || StringUtils2.startsWith(str, "local_pin_", false) || StringUtils2.startsWith(str, "backup_local_", false) || str.equals("device_local") || StringUtils2.startsWith(str, "pair_", false) || CollectionUtils.setOf(new String[]{"trakt_tokens", "trakt_oauth_state"}).contains(str) || str.equals("hidden_pin_verifier") || StringUtils2.startsWith(str, "focus_", false) || CollectionUtils.setOf(new String[]{"hidden_pin", "sync_baseline_v1", "backup_compat_v1", "search_history", "search_sources_local", "client_id", "pin", "etag", "revision", "session_token", "pairing_token", "sync_metadata", "backup_restore_receipt", "restore_journal_v1"}).contains(str);
    }

    /**
     * Keys with these three prefixes hold per-media data; a restore clears the stored ones and
     * reloads them from the backup's tv_media_preferences_v1 section.
     */
    public static boolean isTvMediaPreferenceKey(String str) {
        str.getClass();
        return StringUtils2.startsWith(str, "skip_", false) || StringUtils2.startsWith(str, "media_selection_", false) || StringUtils2.startsWith(str, "danmaku_match_", false);
    }

    /**
     * Turns a backup object into pending preference updates keyed by preference name. Null means
     * remove the key; other values are String, Boolean, a Number or a List of String. A null
     * return means a value had the wrong type and nothing should be applied. Malformed JSON in
     * nested config strings, or a failed decode, throws instead. skipWebdav keeps webdav_-prefixed
     * keys out of both the clearing and the copying passes.
     */
    public static LinkedHashMap extractPreferences(Preferences preferences, JsonObject backup, boolean skipWebdav) {
        JsonObject backupPreferences = AppUtils.getObjectOrEmpty(backup, "preferences");
        LinkedHashMap updates = new LinkedHashMap<>();
        ArrayList keyList = new ArrayList<>();
        // preference_keys names the keys the backup claims to cover, so a listed key missing from
        // the preferences section is cleared. Non-primitive and JSON null entries are skipped, and
        // numbers become their text.
        for (Object item : AppUtils.getListValue(backup, "preference_keys")) {
            JsonElement element = (JsonElement) item;
            JsonPrimitive primitive;
            if (element instanceof JsonPrimitive) {
                primitive = (JsonPrimitive) element;
            } else {
                primitive = null;
            }
            String key = null;
            if (primitive != null && !(primitive instanceof JsonNull)) {
                key = primitive.getContent();
            }
            if (key != null) {
                keyList.add(key);
            }
        }
        // A hash set, since it is probed for many names below.
        Set listedKeys = CollectionUtils2.toHashSet(keyList);
        ArrayList prefixList = new ArrayList<>();
        for (Object item : AppUtils.getListValue(backup, "preference_prefixes")) {
            JsonElement element = (JsonElement) item;
            JsonPrimitive primitive;
            if (element instanceof JsonPrimitive) {
                primitive = (JsonPrimitive) element;
            } else {
                primitive = null;
            }
            String prefix;
            if (primitive != null && !(primitive instanceof JsonNull)) {
                prefix = primitive.getContent();
            } else {
                prefix = null;
            }
            if (prefix != null) {
                prefixList.add(prefix);
            }
        }
        // Only prefixes equal to one of librarySortPrefixes are honoured; any other listed prefix
        // is ignored, so only library sort keys can be cleared by prefix.
        ArrayList listedPrefixes = new ArrayList<>();
        List prefixes = librarySortPrefixes;
        int prefixCount = prefixList.size();
        int prefixIndex = 0;
        while (prefixIndex < prefixCount) {
            Object prefix = prefixList.get(prefixIndex);
            prefixIndex++;
            if (prefixes.contains((String) prefix)) {
                listedPrefixes.add(prefix);
            }
        }
        Iterable storedKeys = (Iterable) preferences.asMap().keySet();
        ArrayList storedNames = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(storedKeys, 10));
        for (Object storedKey : storedKeys) {
            storedNames.add(((Preferences.Key) storedKey).getName());
        }
        // Stored keys that the backup lists (by key or prefix) but does not carry are cleared.
        nextStored:
        for (Object nameObject : storedNames) {
            String name = (String) nameObject;
            // Only backup keys absent from the section are candidates. A candidate is cleared when
            // preference_keys names it or an honoured prefix starts it; otherwise it is kept, so a
            // backup that lists nothing clears nothing. For example, a stored
            // library_sort_by_movies with library_sort_by_ listed and no value in the backup
            // becomes a null update.
            if (isBackupKey(name) && !backupPreferences.containsKey(name)) {
                if (!listedKeys.contains(name)) {
                    if (listedPrefixes.isEmpty()) {
                        continue;
                    }
                    int size = listedPrefixes.size();
                    int index = 0;
                    Object prefix;
                    do {
                        if (index >= size) {
                            continue nextStored;
                        }
                        prefix = listedPrefixes.get(index);
                        index++;
                    } while (!StringUtils2.startsWith(name, (String) prefix, false));
                }
                // With skipWebdav, stored WebDAV keys survive even when the backup lists them.
                if (skipWebdav && StringUtils2.startsWith(name, "webdav_", false)) {
                    continue;
                }
                updates.put(name, null);
            }
        }
        // Second pass: each backup key present in the section is validated and converted. A JSON
        // null skips validation and becomes a null update, that is, a removal.
        for (Object item : backupPreferences.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            if (isBackupKey(key) && (!skipWebdav || !StringUtils2.startsWith(key, "webdav_", false))) {
                if (!StringUtils3.nullSafeEquals(value, JsonNull.INSTANCE)) {
                    // The three switch keys must hold a primitive that BooleanParser can read as a
                    // boolean; anything else rejects the whole backup.
                    if (CollectionUtils.setOf(new String[]{"trakt_sync_enabled", "webdav_enabled", "webdav_auto_sync_enabled"}).contains(key)) {
                        JsonPrimitive primitive;
                        if (value instanceof JsonPrimitive) {
                            primitive = (JsonPrimitive) value;
                        } else {
                            primitive = null;
                        }
                        Boolean flag;
                        if (primitive != null) {
                            flag = BooleanParser.parseBooleanOrNull(primitive.getContent());
                        } else {
                            flag = null;
                        }
                        if (flag == null) {
                            Logger2.error(AppUtils.getLocalizedString("\u5907\u4efd\u5f00\u5173\u7c7b\u578b\u65e0\u6548", "Invalid backup switch type"));
                            return null;
                        }
                    } else {
                        // The sync interval and library sort keys must hold integers, the rest strings.
                        boolean numericKey = StringUtils3.nullSafeEquals(key, "webdav_auto_sync_interval");
                        // Any other synced key must be a JSON string.
                        if (!numericKey && (prefixes == null || !prefixes.isEmpty())) {
                            for (Object prefix : prefixes) {
                                if (StringUtils2.startsWith(key, (String) prefix, false)) {
                                    numericKey = true;
                                    break;
                                }
                            }
                        }
                        if (numericKey) {
                            JsonPrimitive primitive;
                            if (value instanceof JsonPrimitive) {
                                primitive = (JsonPrimitive) value;
                            } else {
                                primitive = null;
                            }
                            // A value intOrNull cannot read as an int rejects the backup.
                            if ((primitive != null ? JsonPrimitives.intOrNull(primitive) : null) == null) {
                                Logger2.error(AppUtils.getLocalizedString("\u5907\u4efd\u6392\u5e8f\uff0f\u95f4\u9694\u7c7b\u578b\u65e0\u6548", "Invalid backup sort / interval type"));
                                return null;
                            }
                        } else if (!(value instanceof JsonPrimitive && ((JsonPrimitive) value).isString())) {
                            Logger2.error(AppUtils.getLocalizedString("\u5907\u4efd\u8bbe\u7f6e\u7c7b\u578b\u65e0\u6548", "Invalid backup setting type"));
                            return null;
                        }
                    }
                }
                // Arrays become lists of strings, and any non-string element rejects the backup. A
                // JSON string keeps its content unconverted, so "5" or "true" stays a String.
                // Other primitives are tried as boolean, then number, then double text.
                Object converted;
                if (StringUtils3.nullSafeEquals(value, JsonNull.INSTANCE)) {
                    converted = null;
                } else if (value instanceof JsonArray) {
                    Iterable items = (Iterable) value;
                    ArrayList strings = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(items, 10));
                    converted = strings;
                    for (Object element : items) {
                        if (element instanceof JsonPrimitive) {
                            JsonPrimitive primitive = (JsonPrimitive) element;
                            if (primitive.isString()) {
                                strings.add(primitive.getContent());
                                continue;
                            }
                        }
                        Logger2.warn("Failed requirement.");
                        return null;
                    }
                } else {
                    // Objects cannot be stored as a preference and reject the backup.
                    if (!(value instanceof JsonPrimitive)) {
                        ToastUtils.show(AppUtils.getLocalizedString("\u8bbe\u7f6e\u7c7b\u578b\u65e0\u6548", "Invalid setting type"));
                        return null;
                    }
                    JsonPrimitive primitive = (JsonPrimitive) value;
                    if (primitive.isString()) {
                        converted = primitive.getContent();
                    } else {
                        converted = BooleanParser.parseBooleanOrNull(primitive.getContent());
                        if (converted == null) {
                            converted = JsonPrimitives.asNumberOrNull(primitive);
                            if (converted == null) {
                                Double number = StringNumbers.parseDoubleOrNull(primitive.getContent());
                                if (number == null) {
                                    ToastUtils.show(AppUtils.getLocalizedString("\u8bbe\u7f6e\u7c7b\u578b\u65e0\u6548", "Invalid setting type"));
                                    return null;
                                }
                                converted = number;
                            }
                        }
                    }
                }
                updates.put(key, converted);
            }
        }
        // Widget keys are not backup keys, so they are handled only here: the first widget key
        // holding a string value in the section supplies the config for both keys.
        Iterable widgetKeyList = (Iterable) widgetKeys;
        Iterator widgetIterator = widgetKeyList.iterator();
        String widgetConfig;
        do {
            if (!widgetIterator.hasNext()) {
                widgetConfig = null;
                break;
            }
            widgetConfig = AppUtils.getStringValueOrNull(backupPreferences, (String) widgetIterator.next());
        } while (widgetConfig == null);
        // The config is written only if it parses as a JSON array; a parse failure counts as not
        // an array, and then neither key is touched.
        if (widgetConfig != null) {
            Object isArray;
            try {
                isArray = AppServices.json.parseToJsonElement(widgetConfig) instanceof JsonArray;
            } catch (Throwable e) {
                isArray = new Result.Failure(e);
            }
            if ((Boolean) (isArray instanceof Result.Failure ? Boolean.FALSE : isArray)) {
                for (Object key : widgetKeyList) {
                    updates.put((String) key, widgetConfig);
                }
            }
        } else if (!(widgetKeyList instanceof Collection) || !((Collection) widgetKeyList).isEmpty()) {
            boolean listed = false;
            for (Object key : widgetKeyList) {
                if (listedKeys.contains((String) key)) {
                    listed = true;
                    break;
                }
            }
            if (listed) {
                for (Object key : widgetKeyList) {
                    updates.put((String) key, null);
                }
            }
        }
        // media_subscription_moviepilot_config_v1 is also a synced key and may already be in
        // updates as the raw string; the normalized object written below replaces it. This string
        // is parsed outside a try, so malformed JSON throws.
        String moviepilotJson = AppUtils.getStringValueOrNull(backupPreferences, "media_subscription_moviepilot_config_v1");
        JsonObject moviepilotConfig;
        if (moviepilotJson != null) {
            moviepilotConfig = JsonPrimitives.asJsonObject(AppServices.json.parseToJsonElement(moviepilotJson));
        } else {
            // Older backups keep the MoviePilot settings as separate keys.
            String baseUrl = AppUtils.getStringValueOrNull(backupPreferences, "media_subscription_moviepilot_base_url");
            if (baseUrl != null) {
                // Only the exact value apiToken keeps token auth; any other or missing mode
                // becomes accountPassword.
                String authMode = StringUtils3.nullSafeEquals(AppUtils.getStringValueOrNull(backupPreferences, "media_subscription_moviepilot_auth_mode"), "apiToken") ? "apiToken" : "accountPassword";
                em4[] pairs = new em4[5];
                pairs[0] = new em4("baseUrl", baseUrl);
                pairs[1] = new em4("authMode", authMode);
                pairs[2] = new em4("username", AppUtils.getStringValueOrNull(backupPreferences, "media_subscription_moviepilot_username"));
                pairs[3] = new em4("password", AppUtils.getStringValueOrNull(backupPreferences, "media_subscription_moviepilot_password"));
                pairs[4] = new em4("apiToken", AppUtils.getStringValueOrNull(backupPreferences, "media_subscription_moviepilot_api_token"));
                moviepilotConfig = AppUtils.createJsonObject(pairs);
            } else {
                moviepilotConfig = null;
            }
        }
        if (moviepilotConfig != null) {
            String baseUrl = AppUtils.getStringValueOrNull(moviepilotConfig, "baseUrl");
            if (baseUrl != null && !StringUtils.isBlank(baseUrl)) {
                JsonPrimitive normalizedUrl = JsonPrimitives.ofString(UrlUtils.normalizeUrl(!StringUtils.contains(baseUrl, "://", false) ? "http://".concat(baseUrl) : baseUrl));
                Map merged = MapUtils.plusPair(moviepilotConfig, new Pair2("baseUrl", normalizedUrl));
                updates.put("media_subscription_moviepilot_config_v1", new JsonObject(merged).toString());
            } else {
                updates.put("media_subscription_moviepilot_config_v1", null);
            }
        }
        // The common config is rebuilt from the one currently stored, so fields the backup does
        // not mention keep their local values.
        SettingsBundle currentConfig = IconPackHelpersKt.parseSettings((String) preferences.get(new Preferences.Key("common_config_v1")));
        SortSettings currentSort = currentConfig.sortSettings;
        PlaybackSettings currentPlayback = currentConfig.playbackSettings;
        LinkedHashMap appSettings = MapUtils.toMutableMap(currentConfig.appSettings);
        // For each app setting, a backup value replaces the current one, and string values
        // starting with { or [ are parsed back into JSON, undoing the export's flattening. A
        // listed but absent key is removed; otherwise the current value stays.
        for (Object keyObject : appSettingKeys) {
            String key = (String) keyObject;
            if (backupPreferences.containsKey(key)) {
                Object stored = backupPreferences.get(key);
                stored.getClass();
                JsonElement element = (JsonElement) stored;
                if (element instanceof JsonPrimitive) {
                    JsonPrimitive primitive = (JsonPrimitive) element;
                    if (primitive.isString() && (StringUtils2.startsWith(primitive.getContent(), "{", false) || StringUtils2.startsWith(primitive.getContent(), "[", false))) {
                        element = AppServices.json.parseToJsonElement(primitive.getContent());
                    }
                }
                appSettings.put(key, element);
                continue;
            }
            if (listedKeys.contains(key)) {
                appSettings.remove(key);
            }
        }
        // Fresh defaults, used when a listed key has no value in the backup.
        SettingsBundle defaults = new SettingsBundle();
        Json json = AppServices.json;
        DisplayInfo currentDisplay = currentConfig.displayInfo;
        json.getClass();
        // Display fields follow a three-way rule: the backup value, else the default when listed,
        // else the current value. The merged object is decoded into DisplayInfo further down, and
        // a value of the wrong type makes that decode throw.
        Map displayFields = JsonPrimitives.asJsonObject(json.encodeToJsonElement((KSerializer) DisplayInfo.Companion.serializer(), currentDisplay));
        LinkedHashMap displayValues = new LinkedHashMap<>(MapUtils.mapCapacity(displayFields.size()));
        for (Object item : displayFields.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String fieldName = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            String preferenceName = new Regex("[A-Z]").replace(fieldName, new IndexedLambda(19));
            if (backupPreferences.containsKey(preferenceName)) {
                Object stored = backupPreferences.get(preferenceName);
                stored.getClass();
                value = (JsonElement) stored;
            } else if (listedKeys.contains(preferenceName)) {
                Json codec = AppServices.json;
                codec.getClass();
                Object fallback = JsonPrimitives.asJsonObject(codec.encodeToJsonElement((KSerializer) DisplayInfo.Companion.serializer(), defaults.displayInfo)).get(fieldName);
                fallback.getClass();
                value = (JsonElement) fallback;
            }
            displayValues.put(entry.getKey(), value);
        }
        // danmaku_apis from the backup is turned back into danmaku_sources with the field names
        // renamed back; missing name, base_url, app_id and app_secret become empty strings. An
        // entry without an id rejects the backup.
        String apisJson = AppUtils.getStringValueOrNull(backupPreferences, "danmaku_apis");
        if (apisJson != null) {
            JsonArray apis = JsonPrimitives.asJsonArray(AppServices.json.parseToJsonElement(apisJson));
            ArrayList sources = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(apis, 10));
            for (Object apiItem : apis) {
                JsonObject api = JsonPrimitives.asJsonObject((JsonElement) apiItem);
                String id = AppUtils.getStringValueOrNull(api, "id");
                if (id != null) {
                    String name = AppUtils.getStringValueOrNull(api, "name");
                    String baseUrl = AppUtils.getStringValueOrNull(api, "base_url");
                    String appId = AppUtils.getStringValueOrNull(api, "app_id");
                    String appSecret = AppUtils.getStringValueOrNull(api, "app_secret");
                    sources.add(new DanmakuSource(32, id, name == null ? "" : name, baseUrl == null ? "" : baseUrl, appId == null ? "" : appId, appSecret == null ? "" : appSecret));
                    continue;
                }
                ToastUtils.show(AppUtils.getLocalizedString("\u5f39\u5e55\u6e90\u8eab\u4efd\u65e0\u6548", "Invalid danmaku source identity"));
                return null;
            }
            Json codec = AppServices.json;
            codec.getClass();
            KSerializer sourceSerializer = DanmakuSource.Companion.serializer();
            appSettings.put("danmaku_sources", codec.encodeToJsonElement(new SerializerWrapper(sourceSerializer, 0), sources));
        }
        // A missing tv_config_v1 acts as an empty object, so the TV steps below leave the app
        // settings as they are.
        String tvJson = AppUtils.getStringValueOrNull(backupPreferences, "tv_config_v1");
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        JsonObject tvConfig;
        if (tvJson != null) {
            tvConfig = JsonPrimitives.asJsonObject(AppServices.json.parseToJsonElement(tvJson));
        } else {
            tvConfig = new JsonObject(emptyMap);
        }
        // The enabled state of each source comes from the TV config's danmakuSourceEnabled entry
        // for its id, else the source's own enabled field, else true. This also runs on the
        // current sources when the backup had no danmaku_apis.
        JsonObject sourceEnabled = AppUtils.getObjectOrEmpty(tvConfig, "danmakuSourceEnabled");
        Object sourcesElement = appSettings.get("danmaku_sources");
        JsonArray restoredSources;
        if (sourcesElement instanceof JsonArray) {
            restoredSources = (JsonArray) sourcesElement;
        } else {
            restoredSources = null;
        }
        if (restoredSources != null) {
            ArrayList sourcesWithState = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(restoredSources, 10));
            for (Object sourceItem : restoredSources) {
                JsonElement source = (JsonElement) sourceItem;
                JsonObject sourceObject = JsonPrimitives.asJsonObject(source);
                JsonElement enabled = (JsonElement) sourceEnabled.get(AppUtils.getStringValueOrNull(JsonPrimitives.asJsonObject(source), "id"));
                if (enabled == null) {
                    enabled = (JsonElement) JsonPrimitives.asJsonObject(source).get("enabled");
                    if (enabled == null) {
                        enabled = JsonPrimitives.ofBoolean(Boolean.TRUE);
                    }
                }
                Map merged = MapUtils.plusPair(sourceObject, new Pair2("enabled", enabled));
                sourcesWithState.add(new JsonObject(merged));
            }
            appSettings.put("danmaku_sources", new JsonArray(sourcesWithState));
        }
        // subtitleSearch must be an object or the backup is rejected.
        JsonElement subtitleSearch = (JsonElement) tvConfig.get("subtitleSearch");
        if (subtitleSearch != null) {
            if (!(subtitleSearch instanceof JsonObject)) {
                Logger2.warn("Failed requirement.");
                return null;
            }
            appSettings.put("subtitle_search", subtitleSearch);
        }
        Object playerElement = appSettings.get("player_settings");
        JsonObject playerSettings;
        if (playerElement instanceof JsonObject) {
            playerSettings = (JsonObject) playerElement;
        } else {
            playerSettings = null;
        }
        if (playerSettings == null) {
            playerSettings = new JsonObject(emptyMap);
        }
        // Player flags from the TV config are merged into player_settings one by one; a present
        // value that does not parse as a boolean rejects the backup.
        for (Object keyObject : playerSettingKeys) {
            String key = (String) keyObject;
            JsonElement value = (JsonElement) tvConfig.get(key);
            if (value != null) {
                JsonPrimitive primitive;
                if (value instanceof JsonPrimitive) {
                    primitive = (JsonPrimitive) value;
                } else {
                    primitive = null;
                }
                if ((primitive != null ? BooleanParser.parseBooleanOrNull(primitive.getContent()) : null) != null) {
                    Map merged = MapUtils.plusPair(playerSettings, new Pair2(key, value));
                    playerSettings = new JsonObject(merged);
                    appSettings.put("player_settings", playerSettings);
                    continue;
                }
                Logger2.warn("Failed requirement.");
                return null;
            }
        }
        // Reverses the export: the native display object is nested back into player_settings, and
        // when the backup has danmaku_global_enabled, that value replaces its enabled field.
        Object nativeDisplayElement = appSettings.get("native_danmaku_display_settings");
        JsonObject nativeDisplay;
        if (nativeDisplayElement instanceof JsonObject) {
            nativeDisplay = (JsonObject) nativeDisplayElement;
        } else {
            nativeDisplay = null;
        }
        if (nativeDisplay != null) {
            JsonElement globalEnabled = (JsonElement) backupPreferences.get("danmaku_global_enabled");
            if (globalEnabled != null) {
                Map merged = MapUtils.plusPair(nativeDisplay, new Pair2("enabled", globalEnabled));
                nativeDisplay = new JsonObject(merged);
            }
            Map merged = MapUtils.plusPair(playerSettings, new Pair2("nativeDanmakuDisplay", nativeDisplay));
            playerSettings = new JsonObject(merged);
            appSettings.put("player_settings", playerSettings);
        }
        // The engine type inside player_settings is mirrored to its own app-settings key. When
        // player_settings is listed but absent from the backup, the mirror is removed, and because
        // this step runs later, the removal wins.
        JsonElement engineType = (JsonElement) playerSettings.get("playerEngineType");
        if (engineType != null) {
            appSettings.put("player_engine_type", engineType);
        }
        if (listedKeys.contains("player_settings") && !backupPreferences.containsKey("player_settings")) {
            appSettings.remove("player_engine_type");
        }
        // Blocked keywords arrive either as a JSON string holding an array or as an array, and are
        // joined with newlines into danmakuFilterWords, the form the export split into lines.
        JsonElement blockedKeywords = (JsonElement) backupPreferences.get("danmaku_blocked_keywords");
        if (blockedKeywords != null) {
            JsonPrimitive filterWords = JsonPrimitives.ofString(CollectionUtils2.joinToString$default(JsonPrimitives.asJsonArray(blockedKeywords instanceof JsonPrimitive ? AppServices.json.parseToJsonElement(((JsonPrimitive) blockedKeywords).getContent()) : blockedKeywords), "\n", null, null, new IndexedLambda(20), 30));
            Map merged = MapUtils.plusPair(playerSettings, new Pair2("danmakuFilterWords", filterWords));
            appSettings.put("player_settings", new JsonObject(merged));
        }
        // Absent and unlisted keeps the current value; otherwise a readable backup value is used,
        // or the given default.
        boolean ignoreCertificateErrors = readBooleanSetting(backupPreferences, listedKeys, "ignore_certificate_errors", currentConfig.ignoreCertificateErrors, false);
        boolean enableHttp2 = readBooleanSetting(backupPreferences, listedKeys, "enable_http2", currentConfig.enableHttp2, false);
        String tmdbApiBaseUrl = readStringSetting(backupPreferences, listedKeys, "tmdb_api_base_url", currentConfig.tmdbApiBaseUrl, defaults.tmdbApiBaseUrl);
        String tmdbApiToken = readStringSetting(backupPreferences, listedKeys, "tmdb_api_token", currentConfig.tmdbApiToken, defaults.tmdbApiToken);
        String tmdbImageBaseUrl = readStringSetting(backupPreferences, listedKeys, "tmdb_image_base_url", currentConfig.tmdbImageBaseUrl, defaults.tmdbImageBaseUrl);
        boolean aggregationEnabled = readBooleanSetting(backupPreferences, listedKeys, "aggregation_enabled", currentConfig.aggregationEnabled, true);
        Json codec = AppServices.json;
        JsonObject displayObject = new JsonObject(displayValues);
        codec.getClass();
        DisplayInfo displayInfo = (DisplayInfo) codec.decodeFromJsonElement((KSerializer) DisplayInfo.Companion.serializer(), displayObject);
        JsonObject restoredAppSettings = new JsonObject(appSettings);
        // Unknown sort codes fall back to the current sort. For the order, 0 is ascending and 1
        // descending, while any other code, for example 2, keeps the current order.
        Number sortByCode = AppUtils.getIntegerValue(backupPreferences, "media_list_sort_by");
        SortBy sortBy;
        if (sortByCode != null) {
            sortBy = SortCodes.fromCode(sortByCode.intValue());
            if (sortBy == null) {
                sortBy = currentSort.sortBy;
            }
        } else {
            sortBy = currentSort.sortBy;
        }
        Number sortOrderCode = AppUtils.getIntegerValue(backupPreferences, "media_list_sort_order");
        SortOrder sortOrder;
        if (sortOrderCode != null) {
            int code = sortOrderCode.intValue();
            if (code != 0) {
                if (code != 1) {
                    sortOrder = null;
                } else {
                    sortOrder = SortOrder.DESCENDING;
                }
            } else {
                sortOrder = SortOrder.ASCENDING;
            }
            if (sortOrder == null) {
                sortOrder = currentSort.sortOrder;
            }
        } else {
            sortOrder = currentSort.sortOrder;
        }
        SortSettings restoredSort = new SortSettings(sortBy, sortOrder);
        PlaybackSettings basePlayback = currentConfig.playbackSettings;
        // Playback fields come from the merged player_settings. The remember flags and
        // last-selected languages fall back to current values when missing or unreadable. The
        // preferred languages take the backup's value whenever the key exists, even when that
        // value is null.
        Object rememberAudioElement = playerSettings.get("rememberAudio");
        JsonPrimitive rememberAudioPrimitive;
        if (rememberAudioElement instanceof JsonPrimitive) {
            rememberAudioPrimitive = (JsonPrimitive) rememberAudioElement;
        } else {
            rememberAudioPrimitive = null;
        }
        Boolean parsedRememberAudio;
        boolean rememberAudio;
        if (rememberAudioPrimitive != null && (parsedRememberAudio = BooleanParser.parseBooleanOrNull(rememberAudioPrimitive.getContent())) != null) {
            rememberAudio = parsedRememberAudio;
        } else {
            rememberAudio = currentPlayback.rememberAudio;
        }
        Object rememberSubtitlesElement = playerSettings.get("rememberSubtitles");
        JsonPrimitive rememberSubtitlesPrimitive;
        if (rememberSubtitlesElement instanceof JsonPrimitive) {
            rememberSubtitlesPrimitive = (JsonPrimitive) rememberSubtitlesElement;
        } else {
            rememberSubtitlesPrimitive = null;
        }
        Boolean parsedRememberSubtitles;
        boolean rememberSubtitles;
        if (rememberSubtitlesPrimitive != null && (parsedRememberSubtitles = BooleanParser.parseBooleanOrNull(rememberSubtitlesPrimitive.getContent())) != null) {
            rememberSubtitles = parsedRememberSubtitles;
        } else {
            rememberSubtitles = currentPlayback.rememberSubtitles;
        }
        String lastAudio = AppUtils.getStringValueOrNull(playerSettings, "lastSelectedAudioLanguage");
        String lastSelectedAudioLanguage = lastAudio == null ? currentPlayback.lastSelectedAudioLanguage : lastAudio;
        String lastSubtitle = AppUtils.getStringValueOrNull(playerSettings, "lastSelectedSubtitleLanguage");
        PlaybackSettings restoredPlayback = PlaybackSettings.copy$default(basePlayback, rememberAudio, rememberSubtitles, lastSelectedAudioLanguage, lastSubtitle == null ? currentPlayback.lastSelectedSubtitleLanguage : lastSubtitle,
                playerSettings.containsKey("preferredAudioLanguage") ? AppUtils.getStringValueOrNull(playerSettings, "preferredAudioLanguage") : currentPlayback.preferredAudioLanguage,
                playerSettings.containsKey("preferredSubtitleLanguage") ? AppUtils.getStringValueOrNull(playerSettings, "preferredSubtitleLanguage") : currentPlayback.preferredSubtitleLanguage, null, 64);
        // Null checks before the SettingsBundle is built; a null here throws NullPointerException.
        tmdbApiBaseUrl.getClass();
        tmdbApiToken.getClass();
        tmdbImageBaseUrl.getClass();
        displayInfo.getClass();
        // The rebuilt bundle passes through normalizeApiBaseUrl before being serialized into
        // common_config_v1.
        SettingsBundle restoredConfig = IconPackHelpersKt.normalizeApiBaseUrl(new SettingsBundle(ignoreCertificateErrors, enableHttp2, tmdbApiBaseUrl, tmdbApiToken, tmdbImageBaseUrl, aggregationEnabled, restoredPlayback, restoredSort, displayInfo, restoredAppSettings));
        updates.put("common_config_v1", codec.encodeToString((KSerializer) SettingsBundle.Companion.serializer(), restoredConfig));
        // Decoding validates the stored JSON before it is written back.
        String backupTvJson = AppUtils.getStringValueOrNull(backupPreferences, "tv_config_v1");
        // The raw backup string is what gets stored; a decode failure throws instead of returning
        // null.
        if (backupTvJson != null) {
            codec.decodeFromString((KSerializer) SettingsState.Companion.serializer(), backupTvJson);
            updates.put("tv_config_v1", backupTvJson);
        }
        // badge_packs sits at the top level of the backup, not in its preferences section; it is
        // checked by decoding before being stored as badge_packs_v1.
        JsonElement badgePacks = (JsonElement) backup.get("badge_packs");
        if (badgePacks != null) {
            KSerializer badgeSerializer = BadgePackRecord.Companion.serializer();
            codec.decodeFromJsonElement(new SerializerWrapper(badgeSerializer, 0), badgePacks);
            updates.put("badge_packs_v1", badgePacks.toString());
        }
        // Every stored per-media key is cleared first. Backup entries are put afterwards and
        // overwrite the null for the same name, so only keys absent from the backup end up
        // removed.
        ArrayList storedMediaKeys = new ArrayList<>();
        for (Object storedKey : preferences.asMap().keySet()) {
            if (isTvMediaPreferenceKey(((Preferences.Key) storedKey).getName())) {
                storedMediaKeys.add(storedKey);
            }
        }
        int mediaKeyCount = storedMediaKeys.size();
        int mediaKeyIndex = 0;
        while (mediaKeyIndex < mediaKeyCount) {
            Object storedKey = storedMediaKeys.get(mediaKeyIndex);
            mediaKeyIndex++;
            updates.put(((Preferences.Key) storedKey).getName(), null);
        }
        for (Object item : AppUtils.getObjectOrEmpty(backup, "tv_media_preferences_v1").entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            if (isTvMediaPreferenceKey(key)) {
                // The content is decoded with the serializer for its prefix as a check, and a
                // failed decode throws; the content string itself is what gets stored.
                String content = JsonPrimitives.asJsonPrimitive(value).getContent();
                if (StringUtils2.startsWith(key, "skip_", false)) {
                    Json mediaCodec = AppServices.json;
                    mediaCodec.getClass();
                    mediaCodec.decodeFromString((KSerializer) SkipTimes.Companion.serializer(), content);
                } else if (StringUtils2.startsWith(key, "media_selection_", false)) {
                    Json mediaCodec = AppServices.json;
                    mediaCodec.getClass();
                    mediaCodec.decodeFromString((KSerializer) SavedMediaSelection.Companion.serializer(), content);
                } else if (StringUtils2.startsWith(key, "danmaku_match_", false)) {
                    Json mediaCodec = AppServices.json;
                    mediaCodec.getClass();
                    mediaCodec.decodeFromString((KSerializer) DanmakuRequest.Companion.serializer(), content);
                }
                updates.put(key, content);
            }
        }
        // legacy_media_settings_v1 is always written, as the JSON array text of the
        // media_item_settings list from the backup's tables object.
        List mediaItemSettings = AppUtils.getListValue(AppUtils.getObjectOrEmpty(backup, "tables"), "media_item_settings");
        updates.put("legacy_media_settings_v1", new JsonArray(mediaItemSettings).toString());
        return updates;
    }

    /**
     * True for members of alwaysSyncedKeys and for names starting with a library sort prefix;
     * extractPreferences clears or copies only such keys from the preferences section.
     */
    public static final boolean isBackupKey(String str) {
        if (!alwaysSyncedKeys.contains(str)) {
            List prefixes = librarySortPrefixes;
            if (prefixes == null || !prefixes.isEmpty()) {
                Iterator iterator = prefixes.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!StringUtils2.startsWith(str, (String) iterator.next(), false));
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * An absent and unlisted key returns currentValue. Otherwise, a primitive that parses as a
     * boolean is returned, and a listed but missing, null or unreadable value returns
     * defaultValue. For example, ignore_certificate_errors listed with no value yields false.
     */
    public static final boolean readBooleanSetting(JsonObject jsonObject, Set set, String str, boolean currentValue, boolean defaultValue) {
        if (!jsonObject.containsKey(str) && !set.contains(str)) {
            return currentValue;
        }
        Object value = jsonObject.get(str);
        JsonPrimitive jsonPrimitive;
        if (value instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) value;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            Boolean parsed = BooleanParser.parseBooleanOrNull(jsonPrimitive.getContent());
            if (parsed != null) {
                return parsed;
            }
        }
        return defaultValue;
    }

    /**
     * Same rule for strings: a JSON null, a non-primitive, or a listed but missing key gives
     * defaultValue, and a numeric primitive yields its text.
     */
    public static final String readStringSetting(JsonObject jsonObject, Set set, String str, String currentValue, String defaultValue) {
        if (!jsonObject.containsKey(str) && !set.contains(str)) {
            return currentValue;
        }
        Object value = jsonObject.get(str);
        String content = null;
        JsonPrimitive jsonPrimitive;
        if (value instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) value;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            if (!(jsonPrimitive instanceof JsonNull)) {
                content = jsonPrimitive.getContent();
            }
            if (content != null) {
                return content;
            }
        }
        return defaultValue;
    }

    /**
     * Writes one update produced by extractPreferences. Any stored key with this name is removed
     * first, whatever type it was stored with, so a value can change type; a null value then
     * leaves the key removed.
     */
    public static void writeSetting(MutablePreferences preferences, String str, Object obj) {
        preferences.getClass();
        str.getClass();
        Iterator iterator = ((Iterable) preferences.asMap().keySet()).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!StringUtils3.nullSafeEquals(((Preferences.Key) found).getName(), str));
        Preferences.Key preferenceKey = (Preferences.Key) found;
        if (preferenceKey != null) {
            preferences.remove(preferenceKey);
        }
        if (obj == null) {
            return;
        }
        // Strings, booleans, ints and doubles are stored under keys of their own type.
        if (obj instanceof String) {
            preferences.set(new Preferences.Key(str), obj);
            return;
        }
        if (obj instanceof Boolean) {
            preferences.set(new Preferences.Key(str), obj);
            return;
        }
        if (obj instanceof Integer) {
            preferences.set(new Preferences.Key(str), obj);
            return;
        }
        // Longs stay Long except under the int-typed keys, where the (int) cast keeps only the low
        // 32 bits.
        if (obj instanceof Long) {
            // Library sort keys and the sync interval are stored as int preferences.
            List prefixes = librarySortPrefixes;
            boolean storeAsInt = false;
            if (prefixes == null || !prefixes.isEmpty()) {
                for (Object prefix : prefixes) {
                    if (StringUtils2.startsWith(str, (String) prefix, false)) {
                        storeAsInt = true;
                        break;
                    }
                }
            }
            if (!storeAsInt && !str.equals("webdav_auto_sync_interval")) {
                preferences.set(new Preferences.Key(str), obj);
                return;
            }
            preferences.set(new Preferences.Key(str), (int) ((Number) obj).longValue());
            return;
        }
        if (obj instanceof Double) {
            preferences.set(new Preferences.Key(str), obj);
            return;
        }
        // Lists are stored as a string set: each item goes through String.valueOf, duplicates
        // collapse and order is not kept.
        if (obj instanceof List) {
            Preferences.Key listKey = new Preferences.Key(str);
            Iterable items = (Iterable) obj;
            ArrayList strings = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(items, 10));
            for (Object item : items) {
                strings.add(String.valueOf(item));
            }
            preferences.set(listKey, CollectionUtils2.toHashSet(strings));
            return;
        }
        // For any other type the toast is shown and the old value stays removed.
        ToastUtils.show(AppUtils.getLocalizedString("\u8bbe\u7f6e\u7c7b\u578b\u65e0\u6548", "Invalid setting type"));
    }

    // The names the backup restore (WindowBoundsProvider, BackupManager) reads them by.

    /** Keys a restore writes or clears by exact name. */
    public static final Set<String> exactKeys = alwaysSyncedKeys;
    /** The widget keys, which a restore writes together. */
    public static final Set<String> extraKeys = widgetKeys;
    /** Prefixes of the keys a restore writes or clears. */
    public static final List<String> prefixes = librarySortPrefixes;

    /**
     * Delegates to isTvMediaPreferenceKey.
     */
    public static boolean isDynamicKey(String key) {
        return isTvMediaPreferenceKey(key);
    }

    /**
     * Delegates to isLocalOnlyKey.
     */
    public static boolean isExcluded(String key) {
        return isLocalOnlyKey(key);
    }

    /**
     * extractPreferences for a restore that includes this device's settings (WebDAV ones too when
     * includeSettings); a rejected backup throws instead of returning null.
     */
    public static Map<String, Object> restorePreferences(Preferences preferences, JsonObject backup, boolean includeSettings) {
        // The flag is inverted: includeSettings false passes skipWebdav true.
        LinkedHashMap updates = extractPreferences(preferences, backup, !includeSettings);
        // Only a null result is converted; exceptions from parsing or decoding inside
        // extractPreferences reach the caller unchanged.
        if (updates == null) {
            throw new IllegalArgumentException(AppUtils.getLocalizedString("\u5907\u4efd\u8bbe\u7f6e\u65e0\u6548", "Invalid backup settings"));
        }
        return updates;
    }

    /**
     * Delegates to writeSetting, including its remove-before-write behaviour.
     */
    public static void applyValue(MutablePreferences preferences, String key, Object value) {
        writeSetting(preferences, key, value);
    }
}
