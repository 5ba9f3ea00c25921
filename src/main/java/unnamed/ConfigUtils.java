/*
 * Holds the key sets used for configuration handling, plus helpers that normalize a JSON port
 * value and recognize media-server entries. keyAliases maps a single key to its snake_case name.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Utility functions for managing the application configuration.
 */

public abstract class ConfigUtils {
    public static final Set<String> excludedKeys;
    public static final Map<String, String> keyAliases;
    /** The excluded keys as the backup restore names them: columns that hold JSON written as text. */
    public static final Set<String> jsonEncodedKeys;

    static {
        excludedKeys = CollectionUtils.setOf(new String[]{"backupRoutes", "routeOrder", "sectionOrder", "sectionConfigs", "carouselExcludedGenres"});
        Map map = Collections.singletonMap("isHidden", "is_hidden");
        keyAliases = map;
        // The same set object as excludedKeys, not a copy, so both names always agree.
        jsonEncodedKeys = excludedKeys;
    }

    /** isMediaServerRequest under the name the backup restore calls it by. */
    public static boolean isSupported(JsonObject request) {
        return isMediaServerRequest(request);
    }

    /** withDefaultPort under the name the backup restore calls it by. */
    public static JsonElement normalizePort(JsonElement node, boolean secure) {
        return withDefaultPort(node, secure);
    }

    /**
     * Returns node unchanged unless it is null, JsonNull or a number at or below zero. In those
     * cases it returns 443 when secure and 80 otherwise. Example: 0 with secure true gives 443,
     * and 8080 stays 8080.
     */
    public static JsonElement withDefaultPort(JsonElement node, boolean secure) {
        if (node != null && !node.equals(JsonNull.INSTANCE)) {
            JsonPrimitive primitive;
            if (node instanceof JsonPrimitive) {
                primitive = (JsonPrimitive) node;
            } else {
                primitive = null;
            }
            if (primitive == null) {
                return node;
            }
            Number number = JsonPrimitives.asNumberOrNull(primitive);
            // Non-numeric primitives and arrays or objects are kept as given. intValue truncates,
            // so 0.5 counts as 0 and is replaced.
            if (number == null || number.intValue() > 0) {
                return node;
            }
        }
        return JsonPrimitives.fromInt(secure ? 443 : 80);
    }

    /**
     * True only when the upper-cased type matches a ServerType name and resource_type is missing,
     * not a primitive, or equal to media_server.
     */
    public static boolean isMediaServerRequest(JsonObject request) {
        EnumEntryList types = ServerType.ENTRIES;
        // Names of every ServerType entry, compared against the upper-cased type.
        ArrayList names = new ArrayList<>(CollectionUtils3.sizeOrDefault(types, 10));
        Iterator iterator = types.iterator();
        while (iterator.hasNext()) {
            names.add(((ServerType) iterator.next()).name());
        }
        Object typeValue = request.get("type");
        JsonPrimitive resourceNode = null;
        JsonPrimitive typeNode;
        if (typeValue instanceof JsonPrimitive) {
            typeNode = (JsonPrimitive) typeValue;
        } else {
            typeNode = null;
        }
        String content;
        String upperType;
        if (typeNode != null && (content = typeNode.getContent()) != null) {
            // Locale.ROOT keeps upper-casing independent of the device locale; for example "abc"
            // becomes "ABC".
            upperType = content.toUpperCase(Locale.ROOT);
        } else {
            upperType = null;
        }
        if (CollectionUtils2.contains(names, upperType)) {
            Object resourceValue = request.get("resource_type");
            if (resourceValue instanceof JsonPrimitive) {
                resourceNode = (JsonPrimitive) resourceValue;
            }
            String resourceType;
            if (resourceNode == null || (resourceType = resourceNode.getContent()) == null) {
                // A missing resource_type counts as media_server, so a matching type alone is
                // enough.
                resourceType = "media_server";
            }
            if (resourceType.equals("media_server")) {
                return true;
            }
        }
        return false;
    }
}
