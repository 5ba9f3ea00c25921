/*
 * Static helpers that read loosely typed kotlinx.serialization JSON into Component,
 * DataSourceInfo, ParamInfo and WidgetHomeConfig values, and write WidgetHomeConfig and ParamInfo
 * back to JSON. The readers share getString, getBoolean and asInteger, which return null for a
 * missing or unusable value, and each parse method then applies its own default. parseAppMetadata
 * hands each data source object to parseDataSourceConfig, which hands each parameter's option
 * arrays to parseEnumOptions. The writers emit alias keys such as "label" and "title", or
 * "enumOptions" and "enumValues", that the readers' fallbacks accept.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Converts between raw JSON objects and typed domain objects. Unknown keys of a
// component are kept in its extensions object.
public abstract class MetadataParser {
    /**
     * These 18 keys are exactly the ones parseAppMetadata reads into Component fields; any other
     * key goes to extensions. A reserved key whose value is unusable is lost entirely, not kept as
     * an extension. A key newly read into a field must be added here, or it will appear both as a
     * field and in extensions.
     */
    public static final Set reservedKeys = SetUtils.setOf(new String[]{
        "id", "name", "description", "author", "url", "version", "dataSources",
        "code", "status", "isBuiltin", "minAppVersion", "lastUpdatedAt", "errorMessage",
        "site", "icon", "usesWidgetMetadata", "showInResources", "isHidden",
    });

    /**
     * Returns null for a missing element, a non-primitive or JSON null. A long value keeps only
     * its low 32 bits through intValue: 4294967297 becomes 1. Any other text is parsed as a number
     * and rounded half up, so "2.5" gives 3 and "-2.5" gives -2. Unparseable text gives null.
     */
    public static final Integer asInteger(JsonElement element) {
        String text;
        JsonPrimitive self;
        if (element instanceof JsonPrimitive) {
            self = (JsonPrimitive)element;
        } else {
            self = null;
        }
        // JsonNull is itself a JsonPrimitive in kotlinx.serialization, so the instanceof test
        // above does not exclude it.
        if (self == null || (self instanceof JsonNull)) {
            return null;
        }

        Long asLong = JsonPrimitives.asLong(self);
        if (asLong != null) {
            return Integer.valueOf(asLong.intValue());
        }

        text = self.getContent();
        Number parsed = NumberParser.parseNumber(text);
        if (parsed != null) {
            return Integer.valueOf((int) Math.round(parsed.doubleValue()));
        }
        return null;
    }

    /**
     * A primitive yields its raw content, so a JSON string yields its text without quotes. An
     * array or object yields its JSON text. The element must not be null, or toString throws.
     */
    public static final String asString(JsonElement element) {
        return element instanceof JsonPrimitive ? ((JsonPrimitive)element).getContent() : element.toString();
    }

    /**
     * Returns null when the key is missing, the value is not a primitive, or the value is a quoted
     * string. This means "true" written as a JSON string is ignored, and callers fall back to
     * false. Unquoted primitives, including JSON null, have their content passed to
     * ValueChecker.toBoolean.
     */
    public static final Boolean getBoolean(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonPrimitive prim;
        if (value instanceof JsonPrimitive) {
            prim = (JsonPrimitive)value;
        } else {
            prim = null;
        }
        if (prim == null) {
            return null;
        }
        if (!prim.isString()) {
            return ValueChecker.toBoolean(prim.getContent());
        }
        return null;
    }

    /**
     * Ids accepted by isWidgetId become the ComponentSource of the component the id names after its
     * "widget:" prefix. Every other id becomes a ConnectedSource.
     */
    public static final CacheEntry toSourceRef(ConnectedSource source) {
        // The prefix is cut by its length of 7 characters, so the id "widget:news" gives the
        // component id "news".
        String id = source.id;
        return isWidgetId(id) ? new ComponentSource(id.substring("widget:".length()), null) : new ConnectedSource(id);
    }

    public static final boolean isWidgetId(String value) {
        return NumberParser2.startsWith(value, "widget:", false);
    }

    /**
     * Returns null when the key is absent or its value is not an array, but returns an empty list
     * for an empty array. Array elements that are not objects are silently dropped.
     */
    public static final ArrayList getObjectList(JsonObject obj, String key) {
        Object object = obj.get(key);
        if (object instanceof JsonArray) {
            JsonArray array = (JsonArray)object;
            if (array != null) {
                List elements = array;
                java.util.ArrayList<JsonObject> result = new java.util.ArrayList<JsonObject>();
                for (Object element : elements) {
                    if (element instanceof JsonObject) {
                        result.add((JsonObject)element);
                    }
                }
                return result;
            }
        }
        return null;
    }

    /**
     * enumOptions is used unless it is missing or JSON null, and only then is enumValues tried. If
     * enumOptions holds a non-array value such as a string, the result is empty and enumValues is
     * not consulted. For an object option, the value defaults to "" and the title falls back from
     * "title" to "label" to the value. Any other element is used as both value and title, with
     * JSON null becoming "". For example, ["a", {"value":"b","label":"B"}] gives the options (a,
     * a) and (b, B).
     */
    public static final List parseEnumOptions(JsonElement enumOptionsEl, JsonElement enumValuesEl) {
        JsonElement e = null;
        JsonElement candidate = (enumOptionsEl == null || (e = enumOptionsEl) instanceof JsonNull) ? null : e;
        if (candidate == null) {
            candidate = enumValuesEl;
        }
        JsonArray arr = null;
        if (candidate instanceof JsonArray) {
            arr = (JsonArray)candidate;
        }
        if (arr == null) {
            return EmptyList.EMPTY;
        }

        Iterable<JsonElement> elements = (Iterable<JsonElement>) arr;
        java.util.ArrayList<WidgetParamOption> result = new java.util.ArrayList<WidgetParamOption>(CollectionUtils.sizeOrDefault(elements, 10));
        for (JsonElement element : elements) {
            WidgetParamOption option;
            if (element instanceof JsonObject) {
                JsonObject opt = (JsonObject)element;
                String value = getString(opt, "value");
                if (value == null) {
                    value = "";
                }
                String title = getString(opt, "title");
                if (title == null) {
                    title = getString(opt, "label");
                    if (title == null) {
                        title = value;
                    }
                }
                option = new WidgetParamOption(value, title);
            } else {
                String str;
                if (element instanceof JsonNull) {
                    str = "";
                } else {
                    str = asString(element);
                }
                option = new WidgetParamOption(str, str);
            }
            result.add(option);
        }
        return result;
    }

    /**
     * Returns null unless both "id" and "name" are JSON strings; a numeric id such as 5 or a null
     * name rejects the whole object. Every other field has a default.
     */
    public static final Component parseAppMetadata(JsonObject obj) {
        String id;
        Object idObj = obj.get("id");
        JsonPrimitive prim = null;
        JsonPrimitive sp = idObj instanceof JsonPrimitive ? (JsonPrimitive)idObj : null;
        if (sp == null) {
            return null;
        }
        if (sp.isString()) {
            prim = sp;
        }
        if (prim == null) {
            return null;
        }

        id = prim.getContent();
        if (id == null) {
            return null;
        }


        String name;
        Object nameObj = obj.get("name");
        JsonPrimitive np = nameObj instanceof JsonPrimitive ? (JsonPrimitive)nameObj : null;
        if (np == null) {
            name = null;
        } else {
            JsonPrimitive nameEl = np.isString() ? np : null;
            if (nameEl == null) {
                name = null;
            } else {
                name = nameEl.getContent();
            }
        }
        if (name == null) {
            return null;
        }

        // The defaults are description "", author "Unknown", url "", version "1.0.0" and, below,
        // code "". Because getString stringifies non-string values, "version": 2 is read as "2".
        String description = getString(obj, "description");
        if (description == null) {
            description = "";
        }
        String author = getString(obj, "author");
        if (author == null) {
            author = "Unknown";
        }
        String url = getString(obj, "url");
        if (url == null) {
            url = "";
        }
        String version = getString(obj, "version");
        if (version == null) {
            version = "1.0.0";
        }
        // A missing or non-array dataSources gives an empty list. Non-object entries are filtered
        // out by getObjectList before the cast to JsonObject.
        List dataSources = getObjectList(obj, "dataSources");
        List parsedDataSources = EmptyList.EMPTY;
        if (dataSources != null) {
            java.util.ArrayList<DataSourceInfo> mapped = new java.util.ArrayList<DataSourceInfo>(CollectionUtils.sizeOrDefault(dataSources, 10));
            for (Object item : dataSources) {
                mapped.add(parseDataSourceConfig((JsonObject)item));
            }
            parsedDataSources = mapped;
        }
        String code = getString(obj, "code");
        if (code == null) {
            code = "";
        }
        String statusStr = getString(obj, "status");
        // "disabled" maps to DISABLED and "error" maps to ERROR. Any other value, including a
        // missing status, maps to ENABLED.
        ComponentStatus status = MediaDetailsKt.nullSafeEquals(statusStr, "disabled") ? ComponentStatus.DISABLED : (MediaDetailsKt.nullSafeEquals(statusStr, "error") ? ComponentStatus.ERROR : ComponentStatus.ENABLED);
        // Each flag below is false unless getBoolean returns a Boolean, so a missing flag or a
        // quoted "true" both read as false.
        Boolean isBuiltinB = getBoolean(obj, "isBuiltin");
        boolean isBuiltin = isBuiltinB != null ? isBuiltinB.booleanValue() : false;
        String minAppVersion = getString(obj, "minAppVersion");
        // This follows the same integer-then-rounded-number path as asInteger but keeps the full
        // Long with no 32-bit truncation. JSON null or unparseable text leaves lastUpdatedAt null.
        JsonElement lastUpdatedAtEl = (JsonElement)obj.get("lastUpdatedAt");
        JsonPrimitive lup = lastUpdatedAtEl instanceof JsonPrimitive ? (JsonPrimitive)lastUpdatedAtEl : null;
        Long lastUpdatedAt = null;
        if (lup != null && !(lup instanceof JsonNull)) {
            Long l = JsonPrimitives.asLong(lup);
            if (l == null) {
                Number value = NumberParser.parseNumber(lup.getContent());
                Long rounded = null;
                if (value != null) {
                    rounded = Long.valueOf(Math.round(value.doubleValue()));
                }
                l = rounded;
            }
            lastUpdatedAt = l;
        }
        String errorMessage = getString(obj, "errorMessage");
        String site = getString(obj, "site");
        String icon = getString(obj, "icon");
        Boolean usesWidgetMetadataB = getBoolean(obj, "usesWidgetMetadata");
        boolean usesWidgetMetadata = usesWidgetMetadataB != null ? usesWidgetMetadataB.booleanValue() : false;
        Boolean showInResourcesB = getBoolean(obj, "showInResources");
        boolean showInResources = showInResourcesB != null ? showInResourcesB.booleanValue() : false;
        Boolean isHiddenB = getBoolean(obj, "isHidden");
        boolean isHidden = isHiddenB != null ? isHiddenB.booleanValue() : false;

        // Preserve unknown keys as extensions
        java.util.LinkedHashMap extMap = new java.util.LinkedHashMap();
        // LinkedHashMap keeps the source key order in extensions. Reserved keys are skipped
        // whatever their value, so "isBuiltin": "yes" becomes neither a true flag nor an
        // extension.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
            String key = (String)entry.getKey();
            if (!reservedKeys.contains(key)) {
                extMap.put(entry.getKey(), entry.getValue());
            }
        }
        JsonObject extensions = new JsonObject(extMap);

        return new Component(
            id, name, description, author, url, version, parsedDataSources,
            code, status, isBuiltin, minAppVersion, lastUpdatedAt, errorMessage,
            site, icon, usesWidgetMetadata, showInResources, isHidden, extensions
        );
    }

    /**
     * The method name is read from "methodName", then "functionName", and otherwise is "". The
     * parameter array comes from "parameters" and falls back to "params" whenever "parameters" is
     * absent or not an array. Non-object parameter entries are dropped.
     */
    public static final DataSourceInfo parseDataSourceConfig(JsonObject obj) {
        String methodName = getString(obj, "methodName");
        if (methodName == null) {
            methodName = getString(obj, "functionName");
            if (methodName == null) {
                methodName = "";
            }
        }

        Object paramsElObj = obj.get("parameters");
        JsonArray params = null;
        if (paramsElObj instanceof JsonArray) {
            params = (JsonArray)paramsElObj;
        }
        if (params == null) {
            Object paramsElObj2 = obj.get("params");
            if (paramsElObj2 instanceof JsonArray) {
                params = (JsonArray)paramsElObj2;
            }
        }

        List parameters = EmptyList.EMPTY;
        if (params != null) {
            List arr = params;
            List<JsonObject> objs = new java.util.ArrayList<JsonObject>();
            for (Object item : arr) {
                if (item instanceof JsonObject) {
                    objs.add((JsonObject)item);
                }
            }
            List<JsonObject> raw = objs;
            java.util.ArrayList<ParamInfo> mapped = new java.util.ArrayList<ParamInfo>(CollectionUtils.sizeOrDefault(raw, 10));
            for (JsonObject p : raw) {
                // belongTo is built only when it is an object. An array value has each element
                // turned into a string with asString; a single scalar becomes a one-element list;
                // a missing or null value gives an empty list. The paramName defaults to "".
                JsonObject belongToObj = null;
                Object belongToEl = p.get("belongTo");
                if (belongToEl instanceof JsonObject) {
                    belongToObj = (JsonObject)belongToEl;
                }
                PlaceholderInfo belongTo = null;
                if (belongToObj != null) {
                    JsonElement valEl = (JsonElement)belongToObj.get("value");
                    List belongValues = EmptyList.EMPTY;
                    if (valEl != null && !(valEl instanceof JsonNull)) {
                        if (valEl instanceof JsonArray) {
                            Iterable iterable = (Iterable)valEl;
                            java.util.ArrayList<String> strs = new java.util.ArrayList<String>(CollectionUtils.sizeOrDefault(iterable, 10));
                            for (JsonElement v : (Iterable<JsonElement>) iterable) {
                                strs.add(asString(v));
                            }
                            belongValues = strs;
                        } else {
                            belongValues = CSubtitle.listOf(asString(valEl));
                        }
                    }

                    String belongParamName = getString(belongToObj, "paramName");
                    if (belongParamName == null) {
                        belongParamName = "";
                    }
                    belongTo = new PlaceholderInfo(belongParamName, belongValues);
                }

                String name = getString(p, "name");
                if (name == null) {
                    name = "";
                }
                // The label falls back in turn to "title", then "name", and otherwise is "".
                String label = getString(p, "label");
                if (label == null) {
                    label = getString(p, "title");
                    if (label == null) {
                        label = getString(p, "name");
                        if (label == null) {
                            label = "";
                        }
                    }
                }
                String typeStr = getString(p, "type");
                if (typeStr == null) {
                    typeStr = "string";
                }
                ParamType type;
                // The match is an exact, case-sensitive string switch. Both "enum" and
                // "enumeration" map to ENUM, and a missing or unrecognised type maps to STRING.
                switch (typeStr) {
                    case "language":
                        type = ParamType.LANGUAGE;
                        break;
                    case "number":
                        type = ParamType.NUMBER;
                        break;
                    case "offset":
                        type = ParamType.OFFSET;
                        break;
                    case "constant":
                        type = ParamType.CONSTANT;
                        break;
                    case "enum":
                        type = ParamType.ENUM;
                        break;
                    case "page":
                        type = ParamType.PAGE;
                        break;
                    case "boolean":
                        type = ParamType.BOOLEAN;
                        break;
                    case "count":
                        type = ParamType.COUNT;
                        break;
                    case "enumeration":
                        type = ParamType.ENUM;
                        break;
                    default:
                        type = ParamType.STRING;
                        break;
                }
                Boolean requiredB = getBoolean(p, "required");
                boolean required = requiredB != null ? requiredB.booleanValue() : false;
                // The presence of the "defaultValue" key wins even when its value is null. For
                // example, {"defaultValue": null, "value": 5} gives a null default, and "value" is
                // not consulted.
                JsonElement dv = p.containsKey("defaultValue") ? (JsonElement)p.get("defaultValue") : (JsonElement)p.get("value");
                JsonElement defaultValue = dv == null || (dv instanceof JsonNull) ? null : dv;

                // Options come from enumOptions or else enumValues, while placeholders are read
                // only from "placeholders", with no fallback.
                List enumOpts = parseEnumOptions((JsonElement)p.get("enumOptions"), (JsonElement)p.get("enumValues"));
                List placeholders = parseEnumOptions((JsonElement)p.get("placeholders"), null);
                String description = getString(p, "description");

                mapped.add(new ParamInfo(name, label, type, required, defaultValue, enumOpts, placeholders, belongTo, description));
            }
            parameters = mapped;
        }

        // The id defaults to the method name. The name falls back from "name" to "title" to the
        // method name, so these three values can all be the same string.
        String id = getString(obj, "id");
        if (id == null) {
            id = methodName;
        }
        String name = getString(obj, "name");
        if (name == null) {
            name = getString(obj, "title");
            if (name == null) {
                name = methodName;
            }
        }

        String description = getString(obj, "description");
        // The cache duration defaults to 3600 only when it is missing or unparseable. Zero or
        // negative values are kept as given.
        Integer cacheDurationI = asInteger((JsonElement)obj.get("cacheDuration"));
        int cacheDuration = cacheDurationI != null ? cacheDurationI.intValue() : 3600;
        String type = getString(obj, "type");

        // The timeout is resolved in this order: a positive timeoutSeconds is used as is; else a
        // positive timeoutMs is rounded up to seconds; else a positive timeout is read as
        // milliseconds when it is 1000 or more and as seconds below that; else 30. For example,
        // timeoutMs 1500 gives 2, timeout 2500 gives 3, timeout 999 gives 999, and timeoutSeconds
        // 0 alone gives 30. The timeout fallback is written out four times, once on each path, so
        // a change must be made in all four.
        Integer timeoutSecI = asInteger((JsonElement)obj.get("timeoutSeconds"));
        int timeoutSeconds = 0;
        if (timeoutSecI != null) {
            timeoutSeconds = timeoutSecI;
            if (timeoutSecI.intValue() <= 0) {
                timeoutSecI = null;
            }
            if (timeoutSecI != null) {
                timeoutSeconds = timeoutSecI.intValue();
            } else {
                Integer mI = asInteger((JsonElement)obj.get("timeoutMs"));
                if (mI != null) {
                    timeoutSeconds = mI;
                    if (mI.intValue() <= 0) {
                        mI = null;
                    }
                    if (mI != null) {
                        // Floating-point division before ceil rounds up, so 1001 ms gives 2 and 1
                        // ms gives 1.
                        timeoutSeconds = (int)Math.ceil(mI.intValue() / 1000.0);
                    } else {
                        Integer tI = asInteger((JsonElement)obj.get("timeout"));
                        int t = 0;
                        if (tI != null) {
                            t = tI.intValue();
                            if (tI.intValue() <= 0) {
                                tI = null;
                            }
                            if (tI != null) {
                                t = tI.intValue();
                                if (t >= 1000) {
                                    t = (int)Math.ceil(t / 1000.0);
                                }
                            } else {
                                t = 30;
                            }
                        } else {
                            t = 30;
                        }
                        timeoutSeconds = t;
                    }
                } else {
                    Integer tI = asInteger((JsonElement)obj.get("timeout"));
                    int t = 0;
                    if (tI != null) {
                        t = tI.intValue();
                        if (tI.intValue() <= 0) {
                            tI = null;
                        }
                        if (tI != null) {
                            t = tI.intValue();
                            if (t >= 1000) {
                                t = (int)Math.ceil(t / 1000.0);
                            }
                        } else {
                            t = 30;
                        }
                    } else {
                        t = 30;
                    }
                    timeoutSeconds = t;
                }
            }
        } else {
            Integer mI = asInteger((JsonElement)obj.get("timeoutMs"));
            if (mI != null) {
                timeoutSeconds = mI;
                if (mI.intValue() <= 0) {
                    mI = null;
                }
                if (mI != null) {
                    timeoutSeconds = (int)Math.ceil(mI.intValue() / 1000.0);
                } else {
                    Integer tI = asInteger((JsonElement)obj.get("timeout"));
                    int t = 0;
                    if (tI != null) {
                        t = tI.intValue();
                        if (tI.intValue() <= 0) {
                            tI = null;
                        }
                        if (tI != null) {
                            t = tI.intValue();
                            if (t >= 1000) {
                                t = (int)Math.ceil(t / 1000.0);
                            }
                        } else {
                            t = 30;
                        }
                    } else {
                        t = 30;
                    }
                    timeoutSeconds = t;
                }
            } else {
                Integer tI = asInteger((JsonElement)obj.get("timeout"));
                int t = 0;
                if (tI != null) {
                    t = tI.intValue();
                    if (tI.intValue() <= 0) {
                        tI = null;
                    }
                    if (tI != null) {
                        t = tI.intValue();
                        if (t >= 1000) {
                            t = (int)Math.ceil(t / 1000.0);
                        }
                    } else {
                        t = 30;
                    }
                } else {
                    t = 30;
                }
                timeoutSeconds = t;
            }
        }

        // The retry count defaults to 1 only when it is missing or unparseable; 0 and negative
        // values are kept.
        Integer retryI = asInteger((JsonElement)obj.get("retryCount"));
        int retryCount = retryI != null ? retryI.intValue() : 1;

        return new DataSourceInfo(id, name, methodName, description, cacheDuration, parameters, type, timeoutSeconds, retryCount);
    }

    /**
     * A missing or non-object "carousel" gives enabled false, no data source and default params. A
     * blank carousel dataSourceId is turned into null. Params that are not an object are replaced
     * by a JsonObject built from BlockContactsHelper.UserColor.
     */
    public static final WidgetHomeConfig parseCarousel(JsonObject obj) {
        Object carrouselObj = obj.get("carousel");
        JsonObject carousel = carrouselObj instanceof JsonObject ? (JsonObject)carrouselObj : null;
        boolean enabled = false;
        if (carousel != null) {
            Boolean enabledB = getBoolean(carousel, "enabled");
            if (enabledB != null) {
                enabled = enabledB.booleanValue();
            }
        }
        String dataSourceId = null;
        if (carousel != null) {
            dataSourceId = getString(carousel, "dataSourceId");
        }
        if (dataSourceId != null && StringUtil.isBlank(dataSourceId)) {
            dataSourceId = null;
        }

        JsonElement rawParams = null;
        if (carousel != null) {
            rawParams = (JsonElement)carousel.get("params");
        }
        JsonObject params = rawParams instanceof JsonObject ? (JsonObject)rawParams : null;
        WidgetHomeCarousel carouselConfig = new WidgetHomeCarousel(params != null ? params : new JsonObject(BlockContactsHelper.UserColor), dataSourceId, enabled);

        // A section is kept only if its id is present and not blank and a dataSourceId is present;
        // the dataSourceId itself is not checked for blankness. Other sections are dropped
        // silently. The title defaults to "", and non-object params are replaced as for the
        // carousel.
        List sections = getObjectList(obj, "sections");
        List sectionInfos = EmptyList.EMPTY;
        if (sections != null) {
            java.util.ArrayList<HomeSectionInfo> built = new java.util.ArrayList<HomeSectionInfo>();
            for (Object item : sections) {
                JsonObject sectionObj = (JsonObject)item;
                HomeSectionInfo info = null;
                String sectionId = getString(sectionObj, "id");
                if (sectionId != null) {
                    String v = StringUtil.isBlank(sectionId) ? null : sectionId;
                    if (v != null) {
                        sectionId = v;
                        String sourceId = getString(sectionObj, "dataSourceId");
                        if (sourceId != null) {
                            Object sectionParamsEl = sectionObj.get("params");
                            JsonObject sectionParams = sectionParamsEl instanceof JsonObject ? (JsonObject)sectionParamsEl : null;
                            if (sectionParams == null) {
                                sectionParams = new JsonObject(BlockContactsHelper.UserColor);
                            }
                            String title = getString(sectionObj, "title");
                            if (title == null) {
                                title = "";
                            }
                            info = new HomeSectionInfo(sectionId, sourceId, sectionParams, title);
                        }
                    }
                }
                if (info != null) {
                    built.add(info);
                }
            }
            sectionInfos = built;
        }
        // A blank or missing iconUrl becomes null, which carouselToMap then leaves out.
        String iconUrl = getString(obj, "iconUrl");
        String iconResolved = iconUrl == null || StringUtil.isBlank(iconUrl) ? null : iconUrl;
        return new WidgetHomeConfig(carouselConfig, sectionInfos, iconResolved);
    }

    /**
     * Returns null for a missing key or JSON null. Otherwise it returns asString, so the number 5
     * gives "5" and an object gives its JSON text.
     */
    public static final String getString(JsonObject obj, String key) {
        JsonElement value = (JsonElement)obj.get(key);
        if (value == null || (value instanceof JsonNull)) {
            return null;
        }
        return asString(value);
    }

    /**
     * This mirrors parseCarousel. "enabled", "params" and "sections" are always written, even when
     * the section list is empty, while "dataSourceId" and "iconUrl" appear only when non-null.
     * JsonMaps.putString takes the value before the key and the map, while StringUtilKt.putString
     * takes the builder, the key, then the value.
     */
    public static final JsonObject carouselToMap(WidgetHomeConfig config) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        java.util.LinkedHashMap carouselObj = new java.util.LinkedHashMap();
        WidgetHomeCarousel carousel = config.carousel;
        carouselObj.put("enabled", JsonPrimitives.ofBoolean(carousel.enabled));
        if (carousel.dataSourceId != null) {
            JsonMaps.putString(carousel.dataSourceId, "dataSourceId", carouselObj);
        }
        carouselObj.put("params", carousel.params);
        map.put("carousel", new JsonObject(carouselObj));

        Iterable sections = config.sections;
        java.util.ArrayList sectionObjs = new java.util.ArrayList(CollectionUtils.sizeOrDefault(sections, 10));
        for (HomeSectionInfo section : (Iterable<HomeSectionInfo>) sections) {
            MapBuilder mb = new MapBuilder();
            StringUtilKt.putString(mb, "id", section.id);
            StringUtilKt.putString(mb, "dataSourceId", section.dataSourceId);
            mb.register(section.params, "params");
            StringUtilKt.putString(mb, "title", section.title);
            sectionObjs.add(mb.build());
        }
        map.put("sections", new JsonArray(sectionObjs));

        if (config.iconUrl != null) {
            JsonMaps.putString(config.iconUrl, "iconUrl", map);
        }
        return new JsonObject(map);
    }

    /**
     * The label is written under both "label" and "title", and a default under both "defaultValue"
     * and "value", so readers using either key find it. Enum options are written as objects under
     * "enumOptions" and as plain value strings under "enumValues". Empty option and placeholder
     * lists are omitted, which parseEnumOptions reads back as empty. belongTo values are always
     * written as an array, so a scalar read earlier comes back as a one-element array.
     */
    public static final JsonObject paramToMap(ParamInfo param) {
        List placeholders = param.placeholders;
        List enumOptions = param.enumOptions;
        MapBuilder mb = new MapBuilder();
        StringUtilKt.putString(mb, "name", param.name);
        StringUtilKt.putString(mb, "label", param.label);
        StringUtilKt.putString(mb, "title", param.label);
        StringUtilKt.putString(mb, "type", param.type.key);
        mb.register(JsonPrimitives.ofBoolean(param.required), "required");
        if (param.defaultValue != null) {
            mb.register(param.defaultValue, "defaultValue");
            mb.register(param.defaultValue, "value");
        }
        if (!enumOptions.isEmpty()) {
            List opts = enumOptions;
            java.util.ArrayList jsonOpts = new java.util.ArrayList(CollectionUtils.sizeOrDefault(opts, 10));
            for (Object o : opts) {
                jsonOpts.add(enumOptionToMap((WidgetParamOption)o));
            }
            mb.register(new JsonArray(jsonOpts), "enumOptions");
            java.util.ArrayList values = new java.util.ArrayList(CollectionUtils.sizeOrDefault(opts, 10));
            for (Object o : opts) {
                values.add(JsonPrimitives.ofString(((WidgetParamOption)o).value));
            }
            mb.register(new JsonArray(values), "enumValues");
        }

        if (!placeholders.isEmpty()) {
            List ph = placeholders;
            java.util.ArrayList jsonPh = new java.util.ArrayList(CollectionUtils.sizeOrDefault(ph, 10));
            for (Object o : ph) {
                jsonPh.add(enumOptionToMap((WidgetParamOption)o));
            }
            mb.register(new JsonArray(jsonPh), "placeholders");
        }

        if (param.belongTo != null) {
            java.util.LinkedHashMap belongObj = new java.util.LinkedHashMap();
            JsonMaps.putString(param.belongTo.paramName, "paramName", belongObj);
            Iterable vals = param.belongTo.values;
            java.util.ArrayList valObjs = new java.util.ArrayList(CollectionUtils.sizeOrDefault(vals, 10));
            for (Object o : vals) {
                valObjs.add(JsonPrimitives.ofString((String)o));
            }
            belongObj.put("value", new JsonArray(valObjs));
            mb.register(new JsonObject(belongObj), "belongTo");
        }
        if (param.description != null) {
            StringUtilKt.putString(mb, "description", param.description);
        }
        return mb.build();
    }

    /**
     * The label is written under "title", which parseEnumOptions reads first, so a parse after
     * this write keeps the label.
     */
    public static final JsonObject enumOptionToMap(WidgetParamOption option) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        JsonMaps.putString(option.label, "title", map);
        JsonMaps.putString(option.value, "value", map);
        return new JsonObject(map);
    }

}
