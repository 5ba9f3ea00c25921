/*
 * Turns a plugin component into a JSON object, or hands back the stored fallback element when
 * there is no component or it is built in. Non-reserved metadata comes first, then the fixed text
 * fields, a dataSources array with one object per source, the status and the flags. Optional
 * values are added only when non-null.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PluginManifest {
    public final Component plugin;

    public final JsonElement fallback;

    public PluginManifest(Component component, JsonElement jsonElement) {
        this.plugin = component;
        this.fallback = jsonElement;
    }

    public final JsonElement toJson() {
        Component component = this.plugin;
        // A built-in component is never rebuilt, so the fallback is returned as stored even when a
        // component is present.
        if (component == null || component.isBuiltin) {
            return this.fallback;
        }
        Set set = MetadataParser.reservedKeys;
        MapBuilder mapBuilder = new MapBuilder();
        // Metadata entries are registered before the fixed fields below. Reserved keys (the fixed
        // fields' names) are skipped, so a null optional field leaves no metadata value in its place.
        for (Map.Entry entry : (Set<Map.Entry>) (Set) component.metadata.entrySet()) {
            if (!set.contains(entry.getKey())) {
                mapBuilder.register((JsonElement) entry.getValue(), (String) entry.getKey());
            }
        }
        CoreUtilsKt.putString(mapBuilder, "id", component.id);
        CoreUtilsKt.putString(mapBuilder, "name", component.name);
        CoreUtilsKt.putString(mapBuilder, "description", component.description);
        CoreUtilsKt.putString(mapBuilder, "author", component.author);
        CoreUtilsKt.putString(mapBuilder, "url", component.url);
        CoreUtilsKt.putString(mapBuilder, "version", component.version);
        Iterable dataSources = component.dataSources;
        // The outer list keeps the order of component.dataSources, one object per source.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(dataSources, 10));
        for (DataSourceInfo dataSourceInfo : (Iterable<DataSourceInfo>) dataSources) {
            // Fails with NullPointerException on a null list element before any field is read.
            dataSourceInfo.getClass();
            Iterable parameters = dataSourceInfo.parameters;
            MapBuilder mapBuilder2 = new MapBuilder();
            CoreUtilsKt.putString(mapBuilder2, "id", dataSourceInfo.id);
            String name = dataSourceInfo.name;
            // name is written under both "name" and "title", and methodName under both
            // "methodName" and "functionName", so either key yields the same string.
            CoreUtilsKt.putString(mapBuilder2, "name", name);
            CoreUtilsKt.putString(mapBuilder2, "title", name);
            String methodName = dataSourceInfo.methodName;
            CoreUtilsKt.putString(mapBuilder2, "methodName", methodName);
            CoreUtilsKt.putString(mapBuilder2, "functionName", methodName);
            String description = dataSourceInfo.description;
            if (description != null) {
                CoreUtilsKt.putString(mapBuilder2, "description", description);
            }
            // Numbers are always written; description and type are left out when null.
            mapBuilder2.register(JsonPrimitives.ofNumber(dataSourceInfo.cacheDuration), "cacheDuration");
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(parameters, 10));
            for (ParamInfo paramInfo : (Iterable<ParamInfo>) parameters) {
                arrayList2.add(MetadataParser.paramToMap(paramInfo));
            }
            mapBuilder2.register(new JsonArray(arrayList2), "parameters");
            // The parameters are mapped a second time, so "parameters" and "params" each get their
            // own list with equal content.
            ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(parameters, 10));
            for (ParamInfo paramInfo : (Iterable<ParamInfo>) parameters) {
                arrayList3.add(MetadataParser.paramToMap(paramInfo));
            }
            mapBuilder2.register(new JsonArray(arrayList3), "params");
            String type = dataSourceInfo.type;
            if (type != null) {
                CoreUtilsKt.putString(mapBuilder2, "type", type);
            }
            mapBuilder2.register(JsonPrimitives.ofNumber(dataSourceInfo.timeoutSeconds), "timeoutSeconds");
            mapBuilder2.register(JsonPrimitives.ofNumber(dataSourceInfo.retryCount), "retryCount");
            arrayList.add(mapBuilder2.build());
        }
        mapBuilder.register(new JsonArray(arrayList), "dataSources");
        CoreUtilsKt.putString(mapBuilder, "code", component.code);
        // Locale.ROOT keeps the lowercase form independent of the device locale; e.g. a constant
        // named FOO_BAR is written as "foo_bar".
        String lowerCase = component.status.name().toLowerCase(Locale.ROOT);
        CoreUtilsKt.putString(mapBuilder, "status", lowerCase);
        // Always false here, since built-in components got the fallback earlier.
        mapBuilder.register(JsonPrimitives.ofBoolean(false), "isBuiltin");
        String minAppVersion = component.minAppVersion;
        if (minAppVersion != null) {
            CoreUtilsKt.putString(mapBuilder, "minAppVersion", minAppVersion);
        }
        Number number = component.lastUpdatedAt;
        if (number != null) {
            // longValue drops any fraction, so 12.9 would be written as 12.
            mapBuilder.register(JsonPrimitives.ofNumber(number.longValue()), "lastUpdatedAt");
        }
        String errorMessage = component.errorMessage;
        if (errorMessage != null) {
            CoreUtilsKt.putString(mapBuilder, "errorMessage", errorMessage);
        }
        String site = component.site;
        if (site != null) {
            CoreUtilsKt.putString(mapBuilder, "site", site);
        }
        String icon = component.icon;
        if (icon != null) {
            CoreUtilsKt.putString(mapBuilder, "icon", icon);
        }
        // These three flags are always written, true or false.
        mapBuilder.register(JsonPrimitives.ofBoolean(component.usesWidgetMetadata), "usesWidgetMetadata");
        mapBuilder.register(JsonPrimitives.ofBoolean(component.showInResources), "showInResources");
        mapBuilder.register(JsonPrimitives.ofBoolean(component.isHidden), "isHidden");
        return mapBuilder.build();
    }
}
