/*
 * Coroutine body shared by five jobs chosen by kind. Kind 0 merges matching search results and
 * reports whether ten distinct items exist. Kind 1 writes or deletes a forced-update file, and
 * kind 2 loads a cached item list from disk into an in-memory cache. Kinds 3 and 4 rewrite a JSON
 * string in a preference store. invoke calls create for a fresh instance bound to the continuation
 * and then runs invokeSuspend on it; kinds 1, 3 and 4 receive their scope or store as input in
 * create.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.Result;

public final class SuspendTask5 extends SuspendLambda implements SuspendFunction2 {
    public final int kind;
    /**
     * Not final because create assigns it after construction for kinds 1, 3 and 4.
     */
    public Object input;
    public final Object firstArg;
    public final Object secondArg;

    public SuspendTask5(Object input, Object firstArg, Object secondArg, Continuation completion, int i) {
        super(2, completion);
        this.kind = i;
        this.input = input;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CoroutineScope2 input = (CoroutineScope2) obj;
                return ((SuspendTask5) create((Continuation) obj2, input)).invokeSuspend(unit);
            case 1:
                CoroutineScope2 input2 = (CoroutineScope2) obj;
                return ((SuspendTask5) create((Continuation) obj2, input2)).invokeSuspend(unit);
            case 2:
                CoroutineScope2 input3 = (CoroutineScope2) obj;
                return ((SuspendTask5) create((Continuation) obj2, input3)).invokeSuspend(unit);
            case 3:
                CoroutineContextHolder input4 = (CoroutineContextHolder) obj;
                ((SuspendTask5) create((Continuation) obj2, input4)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineContextHolder input5 = (CoroutineContextHolder) obj;
                ((SuspendTask5) create((Continuation) obj2, input5)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Kinds 0 and 2 ignore obj and copy all three fields from this instance; the other kinds use
     * the four-argument constructor and store obj in input.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                SuspendTask5 sufferCrashlytics = new SuspendTask5((ArrayList) this.input, (List) this.firstArg, (ContentInfo) this.secondArg, continuation, 0);
                return sufferCrashlytics;
            case 1:
                SuspendTask5 mystery2 = new SuspendTask5((UpdateInfo) this.firstArg, (ForcedUpdateChecker) this.secondArg, continuation, 1);
                mystery2.input = obj;
                return mystery2;
            case 2:
                SuspendTask5 sufferCrashlytics2 = new SuspendTask5((CacheLogger) this.input, (String) this.firstArg, (String) this.secondArg, continuation, 2);
                return sufferCrashlytics2;
            case 3:
                SuspendTask5 sufferCrashlytics3 = new SuspendTask5((WidgetCacheStore) this.firstArg, (WriteOperation) this.secondArg, continuation, 3);
                sufferCrashlytics3.input = obj;
                return sufferCrashlytics3;
            default:
                SuspendTask5 sufferCrashlytics4 = new SuspendTask5((JsonSettingsStore) this.firstArg, (SettingUpdate) this.secondArg, continuation, 4);
                sufferCrashlytics4.input = obj;
                return sufferCrashlytics4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        CacheEntry cached = null;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ArrayList mutableItems = (ArrayList) this.input;
                Iterable items = (List) this.firstArg;
                ContentInfo query = (ContentInfo) this.secondArg;
                ArrayList arrayList = new ArrayList();
                Iterator it2 = items.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next = it2.next();
                    MediaItem mediaItem = (MediaItem) next;
                    query.getClass();
                    mediaItem.getClass();
                    ExternalIds ids = mediaItem.externalIds;
                    // An item qualifies only if its kind matches the query and one of its non-null
                    // titles, once normalized, is among the search terms. Only the first such
                    // title is checked further, because both outcomes leave the title loop.
                    if (query.kind == mediaItem.identity.kind) {
                        ArrayList ArrayListTitles = CollectionUtils.filterNotNull(new String[]{mediaItem.title, mediaItem.originalTitle});
                        if (!ArrayListTitles.isEmpty()) {
                            Iterator it3 = ArrayListTitles.iterator();
                            while (it3.hasNext()) {
                                String nName = (String) it3.next();
                                if (query.searchTerms.contains(CursorQuery.normalize(nName))) {
                                    String yearStr = mediaItem.yearText;
                                    Number year;
                                    String trimmed;
                                    // The year is the trimmed yearText parsed as a positive int,
                                    // otherwise null: " 42 " gives 42, while "0", "x" or a null
                                    // text give null.
                                    if (yearStr == null || (trimmed = StringExtensions.trim(yearStr).toString()) == null
                                            || (year = StringConversions.toIntOrNull(trimmed)) == null || year.intValue() <= 0) {
                                        year = null;
                                    }
                                    Integer seasonNumber = query.seasonNumber;
                                    // Rejects the item when the query's seasonNumber and the year
                                    // are both present but differ, or when any of the three
                                    // isDifferentTitle checks reports a difference.
                                    if (seasonNumber != null && year != null && !seasonNumber.equals(year)
                                            || ContentInfo.isDifferentTitle(query.normalizedName, ids.tmdbId)
                                            || ContentInfo.isDifferentTitle(query.normalizedOriginalName, ids.imdbId)
                                            || ContentInfo.isDifferentTitle(query.normalizedAltName, ids.tvdbId)) {
                                        break;
                                    }
                                    arrayList.add(next);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Appends the matches to the caller's list, so that list is changed in place.
                CollectionUtils2.addAll(mutableItems, arrayList);
                // Counts the items with distinct identities.
                ArrayList uniqueByKey = new ArrayList();
                HashSet keys = new HashSet();
                Iterator it4 = mutableItems.iterator();
                while (it4.hasNext()) {
                    Object next2 = it4.next();
                    if (keys.add(((MediaItem) next2).identity)) {
                        uniqueByKey.add(next2);
                    }
                }

                // True once at least ten distinct identities are present; ten entries that share
                // one identity count as one and give false.
                return Boolean.valueOf(uniqueByKey.size() >= 10);
            case 1: {
                CoroutineScope2 async = (CoroutineScope2) this.input;
                ResultKt.throwOnFailure(obj);
                UpdateInfo forcedUpdate = (UpdateInfo) this.firstArg;
                ForcedUpdateChecker updateChecker = (ForcedUpdateChecker) this.secondArg;
                Object outcome;
                // Any Throwable, including a failed rename, is caught and returned as a failed
                // Result instead of being thrown.
                try {
                    boolean command = forcedUpdate.forced;
                    File forcedCache = updateChecker.forcedFile;
                    if (command) {
                        File parentDir = forcedCache.getParentFile();
                        if (parentDir != null) {
                            parentDir.mkdirs();
                        }
                        // The JSON is written to a temporary file in the same directory and then
                        // renamed over the target, so the target is replaced only after the whole
                        // text is written.
                        File tmp = new File(forcedCache.getParentFile(), "forced.json.tmp");
                        Pair2[] entries = new Pair2[4];
                        entries[0] = new Pair2("version", "1.1.2.35");
                        entries[1] = new Pair2("latest_version", forcedUpdate.latestVersion);
                        entries[2] = new Pair2("release_notes", forcedUpdate.releaseNotes);
                        entries[3] = new Pair2("download_url", forcedUpdate.downloadUrl);
                        FilesKt.writeText(tmp, JsonBuilders.jsonObjectOf(entries).toString());
                        // A failed rename raises IllegalStateException, which the catch turns into
                        // a failure.
                        if (!tmp.renameTo(forcedCache)) {
                            throw new IllegalStateException("Check failed.");
                        }
                        outcome = Unit.INSTANCE;
                    } else {
                        // When the update is not forced, the file is deleted and the outcome is
                        // delete's Boolean, which is false if nothing was removed.
                        outcome = forcedCache.delete();
                    }
                } catch (Throwable th) {
                    outcome = new Result.Failure(th);
                }
                return new Result(outcome);
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                File file = CacheLogger.cacheFile((CacheLogger) this.input, (String) this.firstArg, (String) this.secondArg);
                // A missing path or a non-regular file yields null without touching the cache.
                if (file.isFile()) {
                    try {
                        // A missing "items" or "expiresAt" key makes getClass throw, and like any
                        // parse error this lands in the catch below.
                        JsonObject jsonItem = JsonPrimitives.toJsonObject(AppServices.json.parse(FilesKt.readText(file, Charsets.DEFAULT)));
                        Object jsonElement = jsonItem.get("items");
                        jsonElement.getClass();
                        JsonArray jsonArray = (JsonArray) jsonElement;
                        ArrayList arrayList2 = new ArrayList(CollectionUtils3.collectionSizeOrDefault(jsonArray, 10));
                        for (JsonElement element : (List<JsonElement>) jsonArray.content) {
                            arrayList2.add(JsonPrimitives.toJsonObject(element));
                        }

                        Object jsonElement2 = jsonItem.get("expiresAt");
                        jsonElement2.getClass();
                        JsonPrimitive jsonPrimitive = JsonPrimitives.toJsonPrimitive((JsonElement) jsonElement2);
                        long n;
                        try {
                            n = JsonPrimitives.toLong(jsonPrimitive);
                        } catch (JsonFormatException e) {
                            // Rethrown as NumberFormatException so the outer handler catches it.
                            throw new NumberFormatException(e.getMessage());
                        }
                        CacheEntry xd7Var = new CacheEntry(n, arrayList2);

                        CacheLogger cacheLogger = (CacheLogger) this.input;
                        LruCache2 secondary = (LruCache2) cacheLogger.secondary;
                        String nE = (String) this.firstArg;
                        String nE2 = (String) this.secondArg;
                        // Stores the entry in the secondary LRU cache under the key built from
                        // both strings, while holding that cache's lock.
                        synchronized (secondary) {
                            ((LruCache2) cacheLogger.secondary).put(CacheLogger.cacheKey(nE, nE2), xd7Var);
                            cached = xd7Var;
                        }
                    } catch (Exception unused) {
                        // The unreadable file is deleted and null is returned, so later calls see
                        // no file instead of failing again.
                        file.delete();
                    }
                }
                return cached;
            }
            case 3:
                CoroutineContextHolder dataStore = (CoroutineContextHolder) this.input;
                ResultKt.throwOnFailure(obj);
                // Reads the whole stored JSON string, edits a mutable copy through
                // updateNestedEntry with the operation's namespace, key and value, then writes the
                // full string back.
                PreferenceKey preferenceKey = (PreferenceKey) ((WidgetCacheStore) this.firstArg).storage;
                String string = (String) dataStore.get(preferenceKey);
                JsonObject jsonObjectParseCache = WidgetCacheStore.parseCache(string);
                LinkedHashMap mutableMap = new LinkedHashMap(jsonObjectParseCache);
                WriteOperation widgetOperation = (WriteOperation) this.secondArg;
                WidgetCacheStore.updateNestedEntry(mutableMap, widgetOperation.namespace, widgetOperation.key, widgetOperation.value);
                JsonObject jsonObject = new JsonObject(mutableMap);
                String string2 = jsonObject.toString();
                // The stored string is replaced by the re-serialized object, with entries in the
                // order of the copied map.
                dataStore.set(preferenceKey, string2);
                return Unit.INSTANCE;
            default:
                CoroutineContextHolder dataStore2 = (CoroutineContextHolder) this.input;
                ResultKt.throwOnFailure(obj);
                PreferenceKey preferenceKey2 = (PreferenceKey) ((JsonSettingsStore) this.firstArg).storage;
                String string3 = (String) dataStore2.get(preferenceKey2);
                // Same read, copy and write-back cycle as kind 3, but the edit is a single
                // top-level key.
                JsonObject jsonObjectH = JsonSettingsStore.parseSettings(string3);
                Map mutableMap2 = new LinkedHashMap(jsonObjectH);
                SettingUpdate update = (SettingUpdate) this.secondArg;
                JsonElement jsonElement3 = update.value;
                String string4 = update.key;
                // A null value removes the key; any other value adds or replaces it.
                if (jsonElement3 == null) {
                    mutableMap2.remove(string4);
                } else {
                    mutableMap2.put(string4, jsonElement3);
                }
                JsonObject jsonObject2 = new JsonObject(mutableMap2);
                String jsonString = jsonObject2.toString();
                dataStore2.set(preferenceKey2, jsonString);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used by create for kinds 1, 3 and 4; input stays null until create sets it.
     */
    public SuspendTask5(Object firstArg, Object secondArg, Continuation completion, int i) {
        super(2, completion);
        this.kind = i;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
