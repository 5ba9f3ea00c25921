/*
 * Turns a ResourceScope plus a message or id into display text, and fills positional placeholders.
 * lookup uses the scope's ordinal to decide whether to return the message or the id as given, or
 * to look either one up in a per-scope map. loadMap builds that map once per scope from the string
 * that backend returns for the scope's kind, read as a flat JSON object. The map is then kept in
 * the shared cache. format is independent of the lookup path and replaces "{n}" markers with
 * entries of an argument array.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Result;

public abstract class ObfuscatedStringsHolder {
    public static volatile String systemName = "system";
    /**
     * Swappable source of JSON text keyed by scope kind; because nothing in this class removes
     * cache entries, replacing it after a scope has been loaded does not change that scope's map.
     */
    public static volatile th2 backend = new ValueMapper(26);
    /**
     * Shared by all threads, keyed by ResourceScope, holding either a parsed map or the fallback;
     * an entry, once stored, is returned for every later call.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    /**
     * Returns the cached map when present; otherwise it parses the backend text as a JSON object
     * whose values must all be primitives, keeps their order in a LinkedHashMap and stores the
     * result. A null backend result yields py1.k directly.
     */
    public static Map loadMap(ResourceScope resourceScope) {
        Object result;
        ConcurrentHashMap concurrentHashMap = cache;
        Map rawMap = (Map) concurrentHashMap.get(resourceScope);
        if (rawMap != null) {
            return rawMap;
        }
        try {
            String fileName = (String) backend.a(resourceScope.kind);
            if (fileName == null) {
                result = py1.k;
            } else {
                JsonElement jsonElement = kotlinx.serialization.json.Json.Default.parseToJsonElement(fileName);
                // getClass on a null element throws NullPointerException, which the catch below
                // turns into the fallback.
                jsonElement.getClass();
                // A document that is not a JSON object throws ClassCastException here and takes
                // the same fallback path.
                JsonObject obj = (JsonObject) jsonElement;
                LinkedHashMap linkedHashMap = new LinkedHashMap(vu3.f0(obj.size()));
                for (Object obj2 : obj.entrySet()) {
                    Object key = ((Map.Entry) obj2).getKey();
                    Object obj3 = ((Map.Entry) obj2).getValue();
                    obj3.getClass();
                    // A nested object or array as a value fails this cast, so one bad entry
                    // discards the whole map rather than just that key.
                    linkedHashMap.put(key, ((JsonPrimitive) obj3).getContent());
                }
                result = linkedHashMap;
            }
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // A failed lookup or parse falls back to an empty map
        if (result instanceof Result.Failure) {
            result = py1.k;
        }
        Map map = (Map) result;
        // Two threads may build a map for the same scope at once; putIfAbsent keeps the first
        // stored map so every caller ends up holding the same instance.
        Object previous = concurrentHashMap.putIfAbsent(resourceScope, map);
        return previous == null ? map : (Map) previous;
    }

    /**
     * Ordinal 0 returns message unchanged, 1 translates message, 2 returns id unchanged and any
     * higher ordinal translates id; a key missing from the map falls back to the key itself. Null
     * arguments throw NullPointerException through getClass before any branch runs.
     */
    public static String lookup(ResourceScope resourceScope, String message, String id) {
        ResourceScope resourceScope2 = resourceScope;
        resourceScope.getClass();
        message.getClass();
        id.getClass();
        switch (resourceScope2.ordinal()) {
            case 0:
                return message;
            case 1:
                String str = (String) loadMap(resourceScope2).get(message);
                return str == null ? message : str;
            case 2:
                return id;
            default:
                String str2 = (String) loadMap(resourceScope2).get(id);
                return str2 == null ? id : str2;
        }
    }

    /**
     * Returns message untouched when there are no arguments or no '{' at all. Otherwise it copies
     * characters left to right, replacing an accepted placeholder with String.valueOf of the
     * argument, so a null argument becomes "null". For example "Hi {0} {3}" with args ["Ann"]
     * gives "Hi Ann {3}", because index 3 is out of range.
     */
    public static String format(String message, Object[] args) {
        if (args.length == 0 || mf6.a0(message, '{', 0, 6) < 0) {
            return message;
        }
        StringBuilder sb = new StringBuilder(message.length() + 16);
        int i = 0;
        while (i < message.length()) {
            char ch = message.charAt(i);
            if (ch != '{') {
                sb.append(ch);
                i++;
            } else {
                // Replace "{n}" with the n-th argument when n is a valid index
                int closeIndex = mf6.a0(message, '}', i + 1, 4);
                // "{}" has its closing brace right after the opening one, so no index is tried and
                // the braces are copied literally.
                Integer argIndex = closeIndex > i + 1 ? tf6.P(message.substring(i + 1, closeIndex)) : null;
                if (argIndex == null || argIndex.intValue() < 0 || argIndex.intValue() >= args.length) {
                    // Only the rejected '{' is copied before scanning resumes at the next
                    // character, so text inside a bad placeholder is still scanned for later '{'
                    // markers.
                    sb.append(ch);
                    i++;
                } else {
                    sb.append(String.valueOf(args[argIndex.intValue()]));
                    // Jumps past the closing brace so the placeholder text itself never reaches
                    // the output.
                    i = closeIndex + 1;
                }
            }
        }
        return sb.toString();
    }
}
