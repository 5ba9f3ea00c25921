package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Utility functions for managing the application configuration.
 */

public abstract class ConfigUtils {
    public static final Set excludedKeys;
    public static final Map keyAliases;

    static {
        // These keys are excluded. The only alias maps isHidden to is_hidden.
        excludedKeys = CollectionUtils.setOf(new String[]{"backupRoutes", "routeOrder", "sectionOrder", "sectionConfigs", "carouselExcludedGenres"});
        Map map = Collections.singletonMap("isHidden", "is_hidden");
        keyAliases = map;
    }

    /**
     * Returns the default port, 443 when secure and otherwise 80, for null, JSON null or a number
     * of 0 or less. Non-primitive nodes, non-numeric primitives and positive numbers come back
     * unchanged. For example, 0 with secure true becomes 443.
     */
    public static JsonNode withDefaultPort(JsonNode node, boolean secure) {
        if (node != null && !node.equals(NullNode.INSTANCE)) {
            PrimitiveNode primitive;
            if (node instanceof PrimitiveNode) {
                primitive = (PrimitiveNode) node;
            } else {
                primitive = null;
            }
            if (primitive == null) {
                return node;
            }
            Number number = JsonPrimitives.asNumber(primitive);
            if (number == null || number.intValue() > 0) {
                return node;
            }
        }
        return JsonPrimitives.fromInt(secure ? 443 : 80);
    }

    public static boolean isMediaServerRequest(ObjectNode request) {
        EnumEntryList types = ServerType.ENTRIES;
        // Collects the ServerType constant names to match against the request type.
        ArrayList names = new ArrayList<>(CollectionUtils3.sizeOrDefault(types, 10));
        EntryIterator iterator = new EntryIterator(0, types);
        while (iterator.hasNext()) {
            names.add(((ServerType) iterator.next()).name());
        }
        Object typeValue = request.get("type");
        PrimitiveNode resourceNode = null;
        PrimitiveNode typeNode;
        if (typeValue instanceof PrimitiveNode) {
            typeNode = (PrimitiveNode) typeValue;
        } else {
            typeNode = null;
        }
        String content;
        String upperType;
        if (typeNode != null && (content = typeNode.content()) != null) {
            // Upper-cases with Locale.ROOT so the match does not depend on the device locale.
            upperType = content.toUpperCase(Locale.ROOT);
        } else {
            upperType = null;
        }
        if (CollectionUtils2.contains(names, upperType)) {
            Object resourceValue = request.get("resource_type");
            if (resourceValue instanceof PrimitiveNode) {
                resourceNode = (PrimitiveNode) resourceValue;
            }
            String resourceType;
            // A missing or non-primitive resource_type counts as media_server.
            if (resourceNode == null || (resourceType = resourceNode.content()) == null) {
                resourceType = "media_server";
            }
            if (resourceType.equals("media_server")) {
                return true;
            }
        }
        return false;
    }
}
