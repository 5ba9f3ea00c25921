/*
 * Holds the bodies of thirty unrelated background jobs, numbered 0 to 29 by caseIndex. Most jobs
 * edit DataStore preferences: restoring backed-up settings, library sort order, search history,
 * badge packs, saved subtitles and stored selections. Others do file I/O, read a disk cache, poll
 * mpv statistics, filter items or update UI state holders. A caller builds an instance with up to
 * three captured values; l casts the incoming receiver (a MutablePreferences or a g11 scope), o
 * copies the instance with that receiver, and q runs the case's work. Any throwable inside q is
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.SystemClock;

import com.renvorio.capyplayer.tv.MainActivity;
import com.renvorio.capyplayer.tv.core.model.ContentKind;

import dev.jdtech.mpv.MPVLib;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.Result;

/**
 * Each instance keeps one caseIndex for life plus three captured values; firstArg is the only
 * non-final field because o writes the receiver into it after construction.
 */
public final class BackgroundActionContinuation extends sj6 implements hi2 {
    /**
     * Chooses the branch in o, l and q; o passes it through to the copy it builds, except that its
     * default branch always writes 29.
     */
    public final int caseIndex;
    /**
     * For jobs 3, 6, 7, 8, 10, 12, 16, 20, 21, 22, 27 and 29 this is a value captured at
     * construction; for every other job o stores the receiver here, a MutablePreferences or a g11
     * scope depending on the job.
     */
    public Object firstArg;
    /**
     * The type held here depends on caseIndex and is recovered by casts in o and q; a mismatched
     * type fails there with ClassCastException.
     */
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Used for jobs whose first value is already known when the job is created, and by o to carry
     * that value into the copy.
     */
    public BackgroundActionContinuation(Object firstArg, Object secondArg, Object thirdArg, nz0 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final nz0 o(nz0 completion, Object value) {
        int caseIndex = this.caseIndex;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        switch (caseIndex) {
            case 0: {
                // The four-argument constructor leaves firstArg null, so the receiver must be
                // written here before q reads it.
                BackgroundActionContinuation created = new BackgroundActionContinuation((ArrayList) secondArg, (Resources) thirdArg, completion, 0);
                created.firstArg = value;
                return created;
            }
            case 1: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((JsonObject) secondArg, (Map) thirdArg, completion, 1);
                created.firstArg = value;
                return created;
            }
            case 2: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((String) secondArg, (SortSettings) thirdArg, completion, 2);
                created.firstArg = value;
                return created;
            }
            case 3:
                // Jobs built with five arguments keep their own firstArg and drop value; l still
                // passes a scope, but q never reads it for these jobs.
                return new BackgroundActionContinuation((d94) this.firstArg, (KeyConfig) secondArg, (List) thirdArg, completion, 3);
            case 4: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((StreamFetcher) secondArg, (String) thirdArg, completion, 4);
                created.firstArg = value;
                return created;
            }
            case 5: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((StreamFetcher) secondArg, (Set) thirdArg, completion, 5);
                created.firstArg = value;
                return created;
            }
            case 6:
                return new BackgroundActionContinuation((Map) this.firstArg, (d94) secondArg, (Map) thirdArg, completion, 6);
            case 7:
                return new BackgroundActionContinuation((nd6) this.firstArg, (d94) secondArg, (d94) thirdArg, completion, 7);
            case 8:
                return new BackgroundActionContinuation((ChannelStore) this.firstArg, (CacheEntry) secondArg, (String) thirdArg, completion, 8);
            case 9: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((ClockStore) secondArg, (ClockImpl) thirdArg, completion, 9);
                created.firstArg = value;
                return created;
            }
            case 10:
                return new BackgroundActionContinuation((WebDavSyncManager) this.firstArg, (String) secondArg, (byte[]) thirdArg, completion, 10);
            case 11: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((String) secondArg, (WebDavSyncManager) thirdArg, completion, 11);
                created.firstArg = value;
                return created;
            }
            case 12:
                return new BackgroundActionContinuation((BadgeRepository) this.firstArg, (String) secondArg, (String) thirdArg, completion, 12);
            case 13: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((BadgeRepository) secondArg, (BadgePack) thirdArg, completion, 13);
                created.firstArg = value;
                return created;
            }
            case 14: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((BadgeRepository) secondArg, (th2) thirdArg, completion, 14);
                created.firstArg = value;
                return created;
            }
            case 15: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((BadgeRepository) secondArg, (String) thirdArg, completion, 15);
                created.firstArg = value;
                return created;
            }
            case 16:
                return new BackgroundActionContinuation((List) this.firstArg, (BadgeRepository) secondArg, (BadgePack) thirdArg, completion, 16);
            case 17: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((ComponentManager) secondArg, (String) thirdArg, completion, 17);
                created.firstArg = value;
                return created;
            }
            case 18: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((List) secondArg, (MediaContentParser) thirdArg, completion, 18);
                created.firstArg = value;
                return created;
            }
            case 19: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((ActionFlow) secondArg, (StateHolder) thirdArg, completion, 19);
                created.firstArg = value;
                return created;
            }
            case 20:
                return new BackgroundActionContinuation((SubtitleFontConfig) this.firstArg, (d94) secondArg, (d94) thirdArg, completion, 20);
            case 21:
                return new BackgroundActionContinuation((HomeViewModel) this.firstArg, (d94) secondArg, (d94) thirdArg, completion, 21);
            case 22:
                return new BackgroundActionContinuation((String) this.firstArg, (SubtitleStyle) secondArg, (MpvPlayerCore) thirdArg, completion, 22);
            case 23: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((MpvPlayerCore) secondArg, (MPVLib) thirdArg, completion, 23);
                created.firstArg = value;
                return created;
            }
            case 24: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((SubtitleCacheStore) secondArg, (Set) thirdArg, completion, 24);
                created.firstArg = value;
                return created;
            }
            case 25: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((String) secondArg, (PlayerDelegate) thirdArg, completion, 25);
                created.firstArg = value;
                return created;
            }
            case 26: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((String) secondArg, (StreamFetcher) thirdArg, completion, 26);
                created.firstArg = value;
                return created;
            }
            case 27:
                return new BackgroundActionContinuation((IconPack) this.firstArg, (FocusRegistry) secondArg, (rh2) thirdArg, completion, 27);
            case 28: {
                BackgroundActionContinuation created = new BackgroundActionContinuation((String) secondArg, (PageLoaderScope) thirdArg, completion, 28);
                created.firstArg = value;
                return created;
            }
            default:
                // Any caseIndex not matched above, 29 or otherwise, yields a copy whose caseIndex
                // is 29, so q later takes its default branch.
                return new BackgroundActionContinuation((CoroutineDispatchers) this.firstArg, (List) secondArg, (Map) thirdArg, completion, 29);
        }
    }

    /**
     * Leaves firstArg null; o fills it with the receiver before q can use it.
     */
    public BackgroundActionContinuation(Object secondArg, Object thirdArg, nz0 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Same shape as saveSelectedId and saveSelection. A null selection goes to prefs.remove with the
     * key, anything else to prefs.set with the key and the value. Only the class that supplies the
     * key differs.
     */
    private final Object saveEngineSelection(Object input) {
        MutablePreferences prefs = (MutablePreferences) this.firstArg;
        j75.y(input);
        String selection = (String) this.secondArg;
        // The key comes from the captured PlayerDelegate's secondary field and is read again each
        // time the job runs.
        Preferences.Key key = (Preferences.Key) ((PlayerDelegate) this.thirdArg).secondary;
        if (selection == null) {
            prefs.remove(key);
        } else {
            prefs.set(key, selection);
        }
        return o57.a;
    }

    private final Object saveSelectedId(Object input) {
        MutablePreferences prefs = (MutablePreferences) this.firstArg;
        j75.y(input);
        String selection = (String) this.secondArg;
        // Job 4 keeps its JSON-encoded search history under the selectedIdKey field of a
        // StreamFetcher as well.
        Preferences.Key key = ((StreamFetcher) this.thirdArg).selectedIdKey;
        if (selection == null) {
            prefs.remove(key);
        } else {
            prefs.set(key, selection);
        }
        return o57.a;
    }

    /**
     * firstArg is the captured IconPack. The library group is focused and thirdArg.b() runs only when it
     * is null, so an existing library triggers nothing.
     */
    private final Object openAddLibraryIfMissing(Object input) {
        j75.y(input);
        if ((IconPack) this.firstArg == null) {
            ((FocusRegistry) this.secondArg).enter("resource-icon-library", "add-library");
            ((rh2) this.thirdArg).b();
        }
        return o57.a;
    }

    private final Object saveSelection(Object input) {
        MutablePreferences prefs = (MutablePreferences) this.firstArg;
        j75.y(input);
        String selection = (String) this.secondArg;
        // The key belongs to the captured PageLoaderScope; the null and non-null cases behave as
        // in saveEngineSelection.
        Preferences.Key key = ((PageLoaderScope) this.thirdArg).selectionKey;
        if (selection == null) {
            prefs.remove(key);
        } else {
            prefs.set(key, selection);
        }
        return o57.a;
    }

    @Override
    public final Object l(Object input, Object completion) {
        int caseIndex = this.caseIndex;
        Unit unit = o57.a;
        switch (caseIndex) {
            case 0: {
                // Job 0 takes a g11 scope; any other receiver type fails on this cast before any
                // work starts.
                g11 scope = (g11) input;
                ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
                return unit;
            }
            case 1: {
                MutablePreferences prefs = (MutablePreferences) input;
                ((BackgroundActionContinuation) o((nz0) completion, prefs)).q(unit);
                return unit;
            }
            case 2: {
                MutablePreferences prefs = (MutablePreferences) input;
                ((BackgroundActionContinuation) o((nz0) completion, prefs)).q(unit);
                return unit;
            }
            case 3: {
                g11 scope = (g11) input;
                ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
                return unit;
            }
            case 4: {
                MutablePreferences prefs = (MutablePreferences) input;
                ((BackgroundActionContinuation) o((nz0) completion, prefs)).q(unit);
                return unit;
            }
            case 5: {
                MutablePreferences prefs = (MutablePreferences) input;
                ((BackgroundActionContinuation) o((nz0) completion, prefs)).q(unit);
                return unit;
            }
            case 6: {
                g11 scope = (g11) input;
                ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
                return unit;
            }
            case 7: {
                g11 scope = (g11) input;
                ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
                return unit;
            }
            case 8: {
                g11 scope = (g11) input;
                // Job 8 passes back the cached channel data, or null on a miss.
                return ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
            }
            case 9: {
                MutablePreferences prefs = (MutablePreferences) input;
                ((BackgroundActionContinuation) o((nz0) completion, prefs)).q(unit);
                return unit;
            }
            case 10: {
                g11 scope = (g11) input;
                ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
                return unit;
            }
            case 11: {
                MutablePreferences prefs = (MutablePreferences) input;
                ((BackgroundActionContinuation) o((nz0) completion, prefs)).q(unit);
                return unit;
            }
            case 12: {
                g11 scope = (g11) input;
                // Job 12 forwards whatever BadgeRepository.restoreState produced.
                return ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
            }
            case 13: {
                MutablePreferences prefs = (MutablePreferences) input;
                ((BackgroundActionContinuation) o((nz0) completion, prefs)).q(unit);
                return unit;
            }
            case 14: {
                MutablePreferences prefs = (MutablePreferences) input;
                ((BackgroundActionContinuation) o((nz0) completion, prefs)).q(unit);
                return unit;
            }
            case 15: {
                MutablePreferences prefs = (MutablePreferences) input;
                ((BackgroundActionContinuation) o((nz0) completion, prefs)).q(unit);
                return unit;
            }
            case 16: {
                g11 scope = (g11) input;
                // Job 16 returns the list of PackImage values it found on disk.
                return ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
            }
            case 17: {
                MutablePreferences prefs = (MutablePreferences) input;
                ((BackgroundActionContinuation) o((nz0) completion, prefs)).q(unit);
                return unit;
            }
            case 18: {
                g11 scope = (g11) input;
                // Job 18 returns the parsed LocalItem list.
                return ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
            }
            case 19: {
                g11 scope = (g11) input;
                // Job 19 returns the value of its second z33.K call.
                return ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
            }
            case 20: {
                g11 scope = (g11) input;
                ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
                return unit;
            }
            case 21: {
                g11 scope = (g11) input;
                ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
                return unit;
            }
            case 22: {
                g11 scope = (g11) input;
                // Job 22 returns the resolved SubtitleFontConfig.
                return ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
            }
            case 23: {
                g11 scope = (g11) input;
                ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
                return unit;
            }
            case 24: {
                MutablePreferences prefs = (MutablePreferences) input;
                ((BackgroundActionContinuation) o((nz0) completion, prefs)).q(unit);
                return unit;
            }
            case 25: {
                MutablePreferences prefs = (MutablePreferences) input;
                ((BackgroundActionContinuation) o((nz0) completion, prefs)).q(unit);
                return unit;
            }
            case 26: {
                MutablePreferences prefs = (MutablePreferences) input;
                ((BackgroundActionContinuation) o((nz0) completion, prefs)).q(unit);
                return unit;
            }
            case 27: {
                g11 scope = (g11) input;
                ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
                return unit;
            }
            case 28: {
                MutablePreferences prefs = (MutablePreferences) input;
                ((BackgroundActionContinuation) o((nz0) completion, prefs)).q(unit);
                return unit;
            }
            default: {
                g11 scope = (g11) input;
                // The default job returns the filtered list of items.
                return ((BackgroundActionContinuation) o((nz0) completion, scope)).q(unit);
            }
        }
    }

    @Override
    public final Object q(Object input) {
        try {
            int caseIndex = this.caseIndex;
            // Used as the constant 1: job 2 stores it as the sort-order code for any order other
            // than ascending, and job 13 turns it into true through enabledFlag != 0.
            int enabledFlag = 1;
            // Shared loop counter; only job 0 and the default job use it, and each starts it at 0.
            int index = 0;
            String text = null;
            List list = null;
            // Starts as null so that an early return after a toast hands null back to the caller.
            Object result = null;
            switch (caseIndex) {
                case 0: {
                    g11 scope = (g11) this.firstArg;
                    j75.y(input);
                    ArrayList resourceIds = (ArrayList) this.secondArg;
                    Resources resources = (Resources) this.thirdArg;
                    // Resource ids are prefetched one at a time in list order; each element is
                    // unboxed as a Number outside the inner try, so a non-numeric element throws
                    // out of the job.
                    int size = resourceIds.size();
                    while (index < size) {
                        Object element = resourceIds.get(index);
                        index++;
                        int resourceId = ((Number) element).intValue();
                        // A failure on one drawable is swallowed so the remaining ids are still
                        // prefetched.
                        try {
                            ResourceHelper.prefetchDrawable(resources, resourceId);
                        } catch (Throwable ignored) {
                        }
                    }
                    return o57.a;
                }
                case 1: {
                    MutablePreferences prefs = (MutablePreferences) this.firstArg;
                    j75.y(input);
                    // Only the object stored under the backup's preferences name is read; the rest
                    // of the backup JSON is ignored here.
                    JsonObject saved = LocalizedText.getObjectOrEmpty((JsonObject) this.secondArg, "preferences");
                    // When present, snapshot maps setting names to values recorded earlier, and
                    // its key set alone decides which settings are touched.
                    Map snapshot = (Map) this.thirdArg;
                    Set keys;
                    // Without a snapshot, or when its keySet is null, the keys are the current
                    // preference names that pass isBackupKey followed by every name in the backup,
                    // collected into a Set, so a name found in both appears once.
                    if (snapshot == null || (keys = snapshot.keySet()) == null) {
                        Iterable currentKeys = (Iterable) prefs.asMap().keySet();
                        int capacity = kl0.K0(currentKeys, 10);
                        ArrayList names = new ArrayList<>(capacity);
                        for (Preferences.Key currentKey : (Iterable<Preferences.Key>) currentKeys) {
                            names.add(currentKey.getName());
                        }
                        ArrayList preserved = new ArrayList<>();
                        int size = names.size();
                        int position = 0;
                        while (position < size) {
                            Object name = names.get(position);
                            position++;
                            if (BackupSettingsMapper.isBackupKey((String) name)) {
                                preserved.add(name);
                            }
                        }
                        // Example: current names a and b where only a passes isBackupKey, and a
                        // backup holding a and c, give the key set {a, c}; b is left untouched.
                        keys = il0.K1(il0.n1(preserved, (Iterable) saved.keySet()));
                    }
                    // For each key: with a snapshot, the current value is compared with the
                    // recorded one first; then the setting is cleared and, if the backup holds a
                    // record for it, rewritten from that record.
                    for (String key : (Set<String>) keys) {
                        if (snapshot != null) {
                            // Linear scan over the current entries for one whose key name equals
                            // key; found ends as null when nothing matches.
                            Iterator iterator = ((Iterable) prefs.asMap().entrySet()).iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!z33.s(((Preferences.Key) ((Map.Entry) found).getKey()).getName(), key));
                            Map.Entry entry = (Map.Entry) found;
                            Object current;
                            if (entry != null) {
                                current = entry.getValue();
                            } else {
                                current = null;
                            }
                            // Example of a match: equal values, an Integer 3 against a recorded
                            // Long 3L, or a current Set {x, y} against a recorded List [x, y];
                            // anything else is skipped and keeps its current value.
                            Object recorded = snapshot.get(key);
                            // Skip settings whose current value no longer matches the recorded one.
                            if (!z33.s(current, recorded) && (!(current instanceof Integer) || !(recorded instanceof Long)
                                    || ((Number) current).intValue() != ((Number) recorded).longValue())
                                    && (!(current instanceof Set) || !(recorded instanceof List)
                                    || !current.equals(il0.K1((Iterable) recorded)))) {
                                continue;
                            }
                        }
                        // The setting is cleared before the backup record is checked, so a key in
                        // the set but missing from the backup ends up removed, and a record that
                        // fails validation below has already lost its old value.
                        BackupSettingsMapper.writeSetting(prefs, key, null);
                        JsonElement element = (JsonElement) saved.get(key);
                        if (element == null) {
                            continue;
                        }
                        // A backup name that fails isBackupKey stops the whole restore with a
                        // toast and a null result; settings handled before it stay as already
                        // written to prefs.
                        if (!BackupSettingsMapper.isBackupKey(key)) {
                            ToastUtils.show(LocalizedText.getLocalizedString("恢复记录含非法设置",
                                    "The recovery record contains invalid settings"));
                            return result;
                        }
                        // The record is read as a JSON object with a type name and a value
                        // element; the type picks how the value is parsed and stored.
                        JsonObject record = JsonPrimitives.asJsonObject(element);
                        JsonElement valueElement = (JsonElement) ro0.E("value", record);
                        String type = LocalizedText.getStringValueOrNull(record, "type");
                        if (type != null) {
                            // Each known type builds a key named after the setting and stores the
                            // parsed value; a double, float or long that cannot be parsed throws
                            // NumberFormatException out of q and ends the restore.
                            switch (type) {
                                case "double": {
                                    Preferences.Key preferenceKey = new Preferences.Key(key);
                                    double parsed = Double.parseDouble(JsonPrimitives.l(valueElement).getContent());
                                    prefs.set(preferenceKey, new Double(parsed));
                                    continue;
                                }
                                case "string":
                                    prefs.set(new Preferences.Key(key), JsonPrimitives.l(valueElement).getContent());
                                    continue;
                                case "int": {
                                    Preferences.Key preferenceKey = new Preferences.Key(key);
                                    int parsed = JsonPrimitives.toInt(JsonPrimitives.l(valueElement));
                                    prefs.set(preferenceKey, new Integer(parsed));
                                    continue;
                                }
                                // A set is rebuilt from the text content of each array element, so
                                // the stored value is always a set of strings.
                                case "set": {
                                    Preferences.Key preferenceKey = new Preferences.Key(key);
                                    JsonArray array = JsonPrimitives.asJsonArray(valueElement);
                                    int capacity = kl0.K0(array, 10);
                                    ArrayList items = new ArrayList<>(capacity);
                                    for (JsonElement item : (List<JsonElement>) array) {
                                        items.add(JsonPrimitives.l(item).getContent());
                                    }
                                    prefs.set(preferenceKey, il0.K1(items));
                                    continue;
                                }
                                case "long": {
                                    Preferences.Key preferenceKey = new Preferences.Key(key);
                                    JsonPrimitive primitive = JsonPrimitives.l(valueElement);
                                    long parsed;
                                    try {
                                        // A SerializationException from the long conversion is
                                        // rethrown as NumberFormatException, matching what the
                                        // double and float parses throw.
                                        parsed = JsonPrimitives.toLong(primitive);
                                    } catch (kotlinx.serialization.SerializationException e) {
                                        String message = e.getMessage();
                                        throw new NumberFormatException(message);
                                    }
                                    prefs.set(preferenceKey, new Long(parsed));
                                    continue;
                                }
                                case "boolean":
                                    prefs.set(new Preferences.Key(key), JsonPrimitives.toBoolean(JsonPrimitives.l(valueElement)));
                                    continue;
                                case "float": {
                                    Preferences.Key preferenceKey = new Preferences.Key(key);
                                    float parsed = Float.parseFloat(JsonPrimitives.l(valueElement).getContent());
                                    prefs.set(preferenceKey, new Float(parsed));
                                    continue;
                                }
                                // An unknown type name, like a missing one, falls through to the
                                // invalid-type toast and a null result.
                                default:
                                    break;
                            }
                        }
                        ToastUtils.show(LocalizedText.getLocalizedString("恢复记录类型无效",
                                "Invalid recovery record type"));
                        return result;
                    }
                    // Reached only after every key has been handled without an early return.
                    result = o57.a;
                    return result;
                }
                case 2: {
                    MutablePreferences prefs = (MutablePreferences) this.firstArg;
                    j75.y(input);
                    String libraryId = (String) this.secondArg;
                    // Keys are per library: for library id 42 they are library_sort_by_42 and
                    // library_sort_order_42.
                    String sortByName = "library_sort_by_".concat(libraryId);
                    Preferences.Key sortByKey = new Preferences.Key(sortByName);
                    Map defaults = SortCodes.sortByCodes;
                    SortSettings sortSpec = (SortSettings) this.thirdArg;
                    SortBy field = sortSpec.sortBy;
                    // The stored integer is the code SortCodes.sortByCodes holds for the chosen
                    // SortBy value.
                    int sortBy = ((Number) vu3.e0(field, SortCodes.sortByCodes)).intValue();
                    Integer sortByValue = new Integer(sortBy);
                    prefs.set(sortByKey, sortByValue);
                    String sortOrderName = "library_sort_order_".concat(libraryId);
                    Preferences.Key sortOrderKey = new Preferences.Key(sortOrderName);
                    SortOrder order = sortSpec.sortOrder;
                    // ASCENDING is stored as 0; any other order, descending included, as 1.
                    int sortOrder = order == SortOrder.ASCENDING ? 0 : enabledFlag;
                    prefs.set(sortOrderKey, new Integer(sortOrder));
                    return o57.a;
                }
                case 3: {
                    j75.y(input);
                    // firstArg holds a set of back-stack entries; an entry that is neither on the
                    // navigator's current back stack nor in pending is marked as done
                    // transitioning.
                    Iterable entries = (Iterable) (Set) ((d94) this.firstArg).getValue();
                    KeyConfig navigator = (KeyConfig) this.secondArg;
                    List pending = (List) this.thirdArg;
                    for (BackStackEntry entry : (Iterable<BackStackEntry>) entries) {
                        if (!((List) navigator.getState().backStack.state.getValue()).contains(entry) && !pending.contains(entry)) {
                            navigator.getState().markTransitionComplete(entry);
                        }
                    }
                    return o57.a;
                }
                case 4: {
                    String query = (String) this.thirdArg;
                    MutablePreferences prefs = (MutablePreferences) this.firstArg;
                    j75.y(input);
                    Preferences.Key key = ((StreamFetcher) this.secondArg).selectedIdKey;
                    // The history is a JSON list of strings; with nothing stored, or a decode that
                    // yields null, the previous history is oy1.k.
                    String stored = (String) prefs.get(key);
                    Iterable previous;
                    if (stored != null) {
                        Json json = AppServices.json;
                        ef6 stringSerializer = ef6.a;
                        previous = (List) json.decodeFromString(new vl(stringSerializer, 0), stored);
                        if (previous == null) {
                            previous = oy1.k;
                        }
                    } else {
                        previous = oy1.k;
                    }
                    Json json = AppServices.json;
                    List latest = nl7.h0(query);
                    // Entries equal to query are removed from the previous history, and the
                    // remainder is placed after latest.
                    ArrayList others = new ArrayList<>();
                    for (Object item : previous) {
                        if (!z33.s((String) item, query)) {
                            others.add(item);
                        }
                    }
                    // Newest entry first, at most 20 kept.
                    List recent = il0.A1(il0.n1(latest, others), 20);
                    ef6 stringSerializer = ef6.a;
                    prefs.set(key, json.encodeToString(new vl(stringSerializer, 0), recent));
                    return o57.a;
                }
                case 5: {
                    MutablePreferences prefs = (MutablePreferences) this.firstArg;
                    j75.y(input);
                    // The whole value under setKey is replaced by the JSON encoding of the given
                    // CacheEntry set; nothing is merged with what was stored before.
                    Preferences.Key key = ((StreamFetcher) this.secondArg).setKey;
                    Json json = AppServices.json;
                    Set entries = (Set) this.thirdArg;
                    KSerializer serializer = CacheEntry.Companion.serializer();
                    prefs.set(key, json.encodeToString(new vl(serializer, 2), entries));
                    return o57.a;
                }
                case 6:
                    j75.y(input);
                    // Nothing loads unless the d94 flag holds true; then each ContentKind in
                    // requests is loaded on the ListViewModel that repositories maps it to, with
                    // its FetchPolicy.
                    if ((Boolean) ((d94) this.secondArg).getValue()) {
                        Map requests = (Map) this.firstArg;
                        Map repositories = (Map) this.thirdArg;
                        for (Map.Entry entry : (Set<Map.Entry>) requests.entrySet()) {
                            ContentKind contentKind = (ContentKind) entry.getKey();
                            FetchPolicy episodeRequest = (FetchPolicy) entry.getValue();
                            ((ListViewModel) vu3.e0(contentKind, repositories)).load(episodeRequest);
                        }
                    }
                    return o57.a;
                case 7:
                    j75.y(input);
                    // Once the feedback state reports at least one send, the text holder is reset
                    // to the empty string and the flag holder to false.
                    if (((FeedbackTicketState) ((nd6) this.firstArg).getValue()).sent > 0) {
                        ((d94) this.secondArg).setValue("");
                        ((d94) this.thirdArg).setValue(Boolean.FALSE);
                    }
                    return o57.a;
                case 8: {
                    // Reads one cached channel from disk: the file is chosen by the entry's key,
                    // and its content must decode as a CachedChannel with version 3, a key equal
                    // to thirdArg and an age under 14 days.
                    ChannelStore store = (ChannelStore) this.firstArg;
                    j75.y(input);
                    try {
                        File file = ChannelStore.fileFor(store, StorageFiles.keyOf((CacheEntry) this.secondArg));
                        if (!file.exists()) {
                            file = null;
                        }
                        if (file != null) {
                            String content = t92.h0(file, ph0.a);
                            Object decoded = StorageFiles.json.decodeFromString((KSerializer) CachedChannel.Companion.serializer(), content);
                            // A decoded record with any version other than 3 counts as a miss.
                            CachedChannel cached = (CachedChannel) (((CachedChannel) decoded).version != 3 ? null : decoded);
                            if (cached != null) {
                                String expectedKey = (String) this.thirdArg;
                                if (z33.s(cached.key, expectedKey)) {
                                    // Entries older than 14 days are ignored.
                                    long age = System.currentTimeMillis() - cached.savedAt;
                                    // A negative age, meaning savedAt lies in the future, also
                                    // counts as a miss; 1209600000 ms is 14 × 24 × 3600 × 1000.
                                    if (0L > age || age >= 1209600000L) {
                                        cached = null;
                                    }
                                } else {
                                    cached = null;
                                }
                                if (cached != null) {
                                    result = cached.data;
                                }
                            }
                        }
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so the job can stop; any other exception, such
                        // as an unreadable file or bad JSON, leaves a null result.
                        throw e;
                    } catch (Exception ignored) {
                    }
                    // result is cached.data on a hit and null otherwise.
                    return result;
                }
                case 9: {
                    MutablePreferences prefs = (MutablePreferences) this.firstArg;
                    j75.y(input);
                    prefs.set((Preferences.Key) ((ClockStore) this.secondArg).prefKey, AppServices.json.encodeToString((KSerializer) ClockImpl.Companion.serializer(), (ClockImpl) this.thirdArg));
                    return o57.a;
                }
                case 10: {
                    j75.y(input);
                    // The "wt" mode opens the document for writing with truncation, so an existing
                    // backup file is overwritten, not appended to.
                    OutputStream stream = ((WebDavSyncManager) this.firstArg).app.getContentResolver()
                            .openOutputStream(Uri.parse((String) this.secondArg), "wt");
                    // A null stream is reported with a toast and the job returns null; otherwise
                    // o57.a after the write.
                    if (stream != null) {
                        byte[] bytes = (byte[]) this.thirdArg;
                        // If write throws, kv3.R receives the stream and the error in a finally
                        // block while the error itself is rethrown.
                        try {
                            stream.write(bytes);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                kv3.R(stream, e);
                            }
                        }
                        // Reached only after a successful write.
                        stream.close();
                        result = o57.a;
                    } else {
                        ToastUtils.show(LocalizedText.getLocalizedString("无法打开备份文件",
                                "Unable to open the backup file"));
                    }
                    return result;
                }
                case 11: {
                    MutablePreferences prefs = (MutablePreferences) this.firstArg;
                    j75.y(input);
                    // The fingerprint and the manager's current localRevision are stored together
                    // under fixed keys in one preference edit.
                    Preferences.Key fingerprintKey = new Preferences.Key("backup_local_fingerprint");
                    String fingerprint = (String) this.secondArg;
                    prefs.set(fingerprintKey, fingerprint);
                    Preferences.Key revisionKey = new Preferences.Key("backup_local_revision");
                    long revision = ((WebDavSyncManager) this.thirdArg).localRevision;
                    prefs.set(revisionKey, new Long(revision));
                    return o57.a;
                }
                case 12:
                    j75.y(input);
                    // The repository does the work; its result goes back through l unchanged.
                    return BadgeRepository.restoreState((BadgeRepository) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
                case 13: {
                    // The pack record is read from thirdArg before the receiver is cast.
                    BadgePackRecord pack = ((BadgePack) this.thirdArg).record;
                    MutablePreferences prefs = (MutablePreferences) this.firstArg;
                    j75.y(input);
                    BadgeRepository repository = (BadgeRepository) this.secondArg;
                    Preferences.Key packsKey = repository.packPrefs;
                    Preferences.Key settingsKey = repository.settingsPrefs;
                    // The stored pack list is JSON; with no stored value, or a decode that yields
                    // null, it falls back to oy1.k.
                    String packsJson = (String) prefs.get(packsKey);
                    List packs;
                    if (packsJson != null) {
                        Json json = AppServices.json;
                        KSerializer serializer = BadgePackRecord.Companion.serializer();
                        packs = (List) json.decodeFromString(new vl(serializer, 0), packsJson);
                    } else {
                        packs = null;
                    }
                    if (packs == null) {
                        packs = oy1.k;
                    }
                    // A pack whose url equals a stored one is rejected with a toast and a null
                    // result, so urls stay unique in the stored list.
                    if (!packs.isEmpty()) {
                        Iterator iterator = packs.iterator();
                        while (iterator.hasNext()) {
                            if (z33.s(((BadgePackRecord) iterator.next()).url, pack.url)) {
                                ToastUtils.show(LocalizedText.getLocalizedString("该徽章包已导入；更改配置请删除后重新导入",
                                        "This badge pack is already imported; delete and reimport it to change the configuration"));
                                return result;
                            }
                        }
                    }
                    // Settings fall back to a new PackSettings when nothing is stored or decoding
                    // yields null.
                    String settingsJson = (String) prefs.get(settingsKey);
                    PackSettings settings;
                    parsed: {
                        if (settingsJson != null) {
                            Json json = AppServices.json;
                            settings = (PackSettings) json.decodeFromString((KSerializer) PackSettings.Companion.serializer(), settingsJson);
                            if (settings != null) {
                                break parsed;
                            }
                        }
                        settings = new PackSettings();
                    }
                    Preferences.Key updatedPacksKey = repository.packPrefs;
                    Json json = AppServices.json;
                    ArrayList updatedPacks = il0.o1(packs, pack);
                    KSerializer serializer = BadgePackRecord.Companion.serializer();
                    prefs.set(updatedPacksKey, json.encodeToString(new vl(serializer, 0), updatedPacks));
                    String packUrl = pack.url;
                    // The new pack becomes the selected one; enabled keeps its value if
                    // settings.configured is true and otherwise becomes true.
                    PackSettings updatedSettings = PackSettings.copy(settings, settings.configured ? settings.enabled : enabledFlag != 0, false, false, false, packUrl, 14);
                    prefs.set(settingsKey, json.encodeToString((KSerializer) PackSettings.Companion.serializer(), updatedSettings));
                    result = o57.a;
                    return result;
                }
                case 14: {
                    MutablePreferences prefs = (MutablePreferences) this.firstArg;
                    j75.y(input);
                    BadgeRepository repository = (BadgeRepository) this.secondArg;
                    Preferences.Key settingsKey = repository.settingsPrefs;
                    String settingsJson = (String) prefs.get(settingsKey);
                    PackSettings settings;
                    parsed: {
                        if (settingsJson != null) {
                            Json json = AppServices.json;
                            settings = (PackSettings) json.decodeFromString((KSerializer) PackSettings.Companion.serializer(), settingsJson);
                            if (settings != null) {
                                break parsed;
                            }
                        }
                        settings = new PackSettings();
                    }
                    // thirdArg derives the new settings from the current ones; the result is
                    // stored only if it passes the checks below.
                    PackSettings updatedSettings = (PackSettings) ((th2) this.thirdArg).a(settings);
                    String packsJson = (String) prefs.get(repository.packPrefs);
                    List packs;
                    if (packsJson != null) {
                        Json json = AppServices.json;
                        KSerializer serializer = BadgePackRecord.Companion.serializer();
                        packs = (List) json.decodeFromString(new vl(serializer, 0), packsJson);
                    } else {
                        packs = null;
                    }
                    if (packs == null) {
                        packs = oy1.k;
                    }
                    boolean enabled = updatedSettings.enabled;
                    String selectedPackUrl = updatedSettings.selectedPackUrl;
                    // Enabling badges with no imported pack is refused with a toast; stored
                    // settings stay unchanged and null is returned.
                    if (enabled && packs.isEmpty()) {
                        ToastUtils.show(LocalizedText.getLocalizedString("请先导入徽章包", "Import a badge pack first"));
                    } else {
                        // A selected url must match a stored pack; otherwise a toast is shown and
                        // null is returned without storing anything.
                        if (selectedPackUrl != null) {
                            if (packs.isEmpty()) {
                                ToastUtils.show(LocalizedText.getLocalizedString("徽章包不存在", "The badge pack does not exist"));
                                return result;
                            }
                            Iterator iterator = packs.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    ToastUtils.show(LocalizedText.getLocalizedString("徽章包不存在",
                                            "The badge pack does not exist"));
                                    return result;
                                }
                            } while (!z33.s(((BadgePackRecord) iterator.next()).url, selectedPackUrl));
                        }
                        Json json = AppServices.json;
                        prefs.set(settingsKey, json.encodeToString((KSerializer) PackSettings.Companion.serializer(), updatedSettings));
                        result = o57.a;
                    }
                    return result;
                }
                case 15: {
                    String removedUrl = (String) this.thirdArg;
                    MutablePreferences prefs = (MutablePreferences) this.firstArg;
                    j75.y(input);
                    BadgeRepository repository = (BadgeRepository) this.secondArg;
                    Preferences.Key settingsKey = repository.settingsPrefs;
                    Preferences.Key packsKey = repository.packPrefs;
                    String packsJson = (String) prefs.get(packsKey);
                    List packs;
                    if (packsJson != null) {
                        Json json = AppServices.json;
                        KSerializer serializer = BadgePackRecord.Companion.serializer();
                        packs = (List) json.decodeFromString(new vl(serializer, 0), packsJson);
                    } else {
                        packs = null;
                    }
                    if (packs == null) {
                        packs = oy1.k;
                    }
                    // removedIndex becomes the position of the first pack with removedUrl, or 0
                    // when no pack matches.
                    Iterator iterator = packs.iterator();
                    int removedIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            removedIndex = -1;
                            break;
                        }
                        if (z33.s(((BadgePackRecord) iterator.next()).url, removedUrl)) {
                            break;
                        }
                        removedIndex++;
                    }
                    if (removedIndex < 0) {
                        removedIndex = 0;
                    }
                    // remaining drops every pack carrying that url, duplicates included.
                    ArrayList remaining = new ArrayList<>();
                    Iterator remainingIterator = packs.iterator();
                    while (remainingIterator.hasNext()) {
                        Object next = remainingIterator.next();
                        if (!z33.s(((BadgePackRecord) next).url, removedUrl)) {
                            remaining.add(next);
                        }
                    }
                    String settingsJson = (String) prefs.get(settingsKey);
                    PackSettings settings;
                    parsed: {
                        if (settingsJson != null) {
                            Json json = AppServices.json;
                            settings = (PackSettings) json.decodeFromString((KSerializer) PackSettings.Companion.serializer(), settingsJson);
                            if (settings != null) {
                                break parsed;
                            }
                        }
                        settings = new PackSettings();
                    }
                    String selectedPackUrl = settings.selectedPackUrl;
                    Json json = AppServices.json;
                    KSerializer serializer = BadgePackRecord.Companion.serializer();
                    prefs.set(packsKey, json.encodeToString(new vl(serializer, 0), remaining));
                    // Badges stay enabled only if they were enabled and at least one pack remains.
                    boolean enabled = settings.enabled && !remaining.isEmpty();
                    if (z33.s(selectedPackUrl, removedUrl)) {
                        // Select the pack that moved into the removed one's position.
                        BadgePackRecord nextPack = (BadgePackRecord) il0.b1(remaining.isEmpty() ? 0 : removedIndex % remaining.size(), remaining);
                        // Example: packs [A, B, C] with B selected and removed leave [A, C]; 1 % 2
                        // = 1 picks C. Removing C at index 2 leaves [A, B], and 2 % 2 = 0 picks A.
                        // When nextPack is null the selection becomes null.
                        if (nextPack != null) {
                            text = nextPack.url;
                            result = text;
                        }
                        selectedPackUrl = text;
                    }
                    PackSettings updatedSettings = PackSettings.copy(settings, enabled, false, false, false, selectedPackUrl, 46);
                    prefs.set(settingsKey, json.encodeToString((KSerializer) PackSettings.Companion.serializer(), updatedSettings));
                    return o57.a;
                }
                case 16: {
                    j75.y(input);
                    // A PackImage is built for each source whose image file exists as a regular
                    // file with non-zero length; other sources are left out, so the result can be
                    // shorter than sources.
                    Iterable sources = (List) this.firstArg;
                    BadgeRepository repository = (BadgeRepository) this.secondArg;
                    BadgePack pack = (BadgePack) this.thirdArg;
                    ArrayList images = new ArrayList<>();
                    for (BadgeImageSource source : (Iterable<BadgeImageSource>) sources) {
                        File imageFile = repository.imageFile(pack, source);
                        if (!imageFile.isFile() || imageFile.length() <= 0L) {
                            imageFile = null;
                        }
                        PackImage image;
                        if (imageFile != null) {
                            String key = source.key;
                            String url = source.url;
                            String path = imageFile.getPath();
                            image = new PackImage(key, url, path);
                        } else {
                            image = null;
                        }
                        if (image != null) {
                            images.add(image);
                        }
                    }
                    return images;
                }
                case 17: {
                    MutablePreferences prefs = (MutablePreferences) this.firstArg;
                    j75.y(input);
                    ComponentManager componentManager = (ComponentManager) this.secondArg;
                    Preferences.Key componentsKey = componentManager.getComponentsKey();
                    String value = (String) this.thirdArg;
                    // The same string is written under both the components key and the plugins
                    // key, so the two stay equal.
                    prefs.set(componentsKey, value);
                    prefs.set(componentManager.getPluginsKey(), value);
                    return o57.a;
                }
                case 18: {
                    g11 scope = (g11) this.firstArg;
                    j75.y(input);
                    Iterable items = (List) this.secondArg;
                    MediaContentParser parser = (MediaContentParser) this.thirdArg;
                    int capacity = kl0.K0(items, 10);
                    ArrayList localItems = new ArrayList<>(capacity);
                    for (JsonObject item : (Iterable<JsonObject>) items) {
                        // qm0.C(scope) runs before each item, then parseContent is called with
                        // true and the MediaItem is wrapped in a LocalItem in input order.
                        qm0.C(scope);
                        MediaItem mediaItem = parser.parseContent(item, true);
                        localItems.add(new LocalItem(mediaItem));
                    }
                    return localItems;
                }
                case 19: {
                    j75.y(input);
                    g11 scope = (g11) this.firstArg;
                    j11 start = j11.UNDISPATCHED;
                    ActionFlow actionFlow = (ActionFlow) this.secondArg;
                    StateHolder stateHolder = (StateHolder) this.thirdArg;
                    // z33.K is called twice on the scope with UNDISPATCHED start, once with
                    // collector variant 1 and once with variant 2; only the second call's return
                    // value is passed back.
                    z33.K(scope, null, start, new ActionFlowCollector(actionFlow, stateHolder, null, 1), 1);
                    return z33.K(scope, null, start, new ActionFlowCollector(actionFlow, stateHolder, null, 2), 1);
                }
                case 20: {
                    j75.y(input);
                    SubtitleFontConfig fontConfig = (SubtitleFontConfig) this.firstArg;
                    // A null fontConfig does nothing; otherwise the flag holder is set true when
                    // fontConfig differs from the applied config's value.
                    if (fontConfig != null) {
                        nd6 appliedConfig = (d94) this.secondArg;
                        int initialState = MainActivity.STABILITY;
                        if (!fontConfig.equals((SubtitleFontConfig) appliedConfig.getValue())) {
                            ((d94) this.thirdArg).setValue(Boolean.TRUE);
                        }
                    }
                    return o57.a;
                }
                case 21:
                    j75.y(input);
                    // refreshIfStale runs only while the flag is true and the selected tab is
                    // HOME.
                    if ((Boolean) ((d94) this.secondArg).getValue() && (MainTab) ((d94) this.thirdArg).getValue() == MainTab.HOME) {
                        ((HomeViewModel) this.firstArg).refreshIfStale();
                    }
                    return o57.a;
                case 22: {
                    j75.y(input);
                    SubtitleFontLoader loader = SubtitleFontLoader.INSTANCE;
                    // The family name is read from the font file found for firstArg; without a
                    // file or a readable name the style's family is used, and where mf6.d0 holds
                    // for that, the literal Droid Sans Fallback.
                    File fontFile = SubtitleFontLoader.findFontFile((String) this.firstArg);
                    String fontFamily;
                    if (fontFile == null || (fontFamily = SubtitleFontLoader.readFontFamilyName(fontFile)) == null) {
                        fontFamily = ((SubtitleStyle) this.secondArg).fontFamily;
                        if (mf6.d0(fontFamily)) {
                            fontFamily = "Droid Sans Fallback";
                        }
                    }
                    String fontsDir = (String) this.firstArg;
                    MpvPlayerCore player = (MpvPlayerCore) this.thirdArg;
                    // Where mf6.d0 holds for the fonts directory, the directory of the bundled
                    // font is used instead, or the empty string when none can be resolved.
                    if (mf6.d0(fontsDir)) {
                        Context context = player.appContext;
                        File bundledFont;
                        // Locking on the loader keeps callers that also lock on it from checking
                        // and extracting bundled_subtitle_fonts/subfont.ttf at the same time.
                        synchronized (loader) {
                            Object outcome;
                            resolved: {
                                try {
                                    File filesDir = context.getFilesDir();
                                    File fontsFolder = new File(filesDir, "bundled_subtitle_fonts");
                                    File bundledFile = new File(fontsFolder, "subfont.ttf");
                                    outcome = bundledFile;
                                    // Reuse the extracted font while its size matches the cached one.
                                    if (bundledFile.isFile()) {
                                        long length = bundledFile.length();
                                        Long cachedLength = SubtitleFontLoader.cachedBundledLength;
                                        if (cachedLength != null && length == cachedLength.longValue()) {
                                            break resolved;
                                        }
                                    }
                                    // loadBundledFont runs when the file is missing or its length
                                    // differs from cachedBundledLength; a null return leaves no
                                    // bundled font.
                                    BundledFont loaded = loader.loadBundledFont(context);
                                    if (loaded != null) {
                                        outcome = loaded.file;
                                    } else {
                                        outcome = null;
                                    }
                                } catch (Throwable e) {
                                    // Any throwable during resolution is caught and treated as
                                    // having no bundled font.
                                    outcome = new Result.Failure(e);
                                }
                            }
                            bundledFont = (File) (outcome instanceof Result.Failure ? null : outcome);
                        }
                        if (bundledFont != null) {
                            File parentFile = bundledFont.getParentFile();
                            if (parentFile != null) {
                                text = parentFile.getAbsolutePath();
                                result = text;
                            }
                        }
                        if (result == null) {
                            fontsDir = "";
                        } else {
                            fontsDir = text;
                        }
                    }
                    // fontsDir is either the value from firstArg or the bundled font's folder,
                    // possibly empty.
                    return new SubtitleFontConfig(fontFamily, fontsDir);
                }
                case 23: {
                    Unit unit = o57.a;
                    g11 scope = (g11) this.firstArg;
                    j75.y(input);
                    MPVLib mpv = (MPVLib) this.thirdArg;
                    Object outcome;
                    try {
                        // All mpv reads share one try block; a throwable in any of them discards
                        // every value read, and nothing is posted.
                        String videoGamma = mpv.getPropertyString("video-params/gamma");
                        String targetGamma = mpv.getPropertyString("video-target-params/gamma");
                        Double fps = mpv.getPropertyDouble("container-fps");
                        double frameRate = 0.0;
                        resolved: {
                            // Frame rate prefers container-fps when it is positive, otherwise
                            // estimated-vf-fps, and stays 0.0 if that is null too; container-fps
                            // 0.0 with an estimate of 23.976 gives 23.976.
                            if (fps != null) {
                                if (!(fps.doubleValue() > 0.0)) {
                                    fps = null;
                                }
                                if (fps != null) {
                                    frameRate = fps;
                                    break resolved;
                                }
                            }
                            fps = mpv.getPropertyDouble("estimated-vf-fps");
                            if (fps != null) {
                                frameRate = fps;
                            }
                        }
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Integer dropCount = mpv.getPropertyInt("frame-drop-count");
                        // A missing frame-drop-count is reported as 0 dropped frames.
                        long droppedFrames = dropCount != null ? dropCount.intValue() : 0;
                        // Tone mapping is reported only when the source gamma is in
                        // TONE_MAPPING_MODES and the target gamma is present and not in it. A null
                        // target gamma gives false.
                        Set hdrTransferNames = MpvPlayerCore.TONE_MAPPING_MODES;
                        // HDR source rendered to a non-HDR target.
                        boolean toneMapped = il0.S0((Iterable) hdrTransferNames, videoGamma) && targetGamma != null
                                && !hdrTransferNames.contains(targetGamma);
                        String toneMapping = mpv.getPropertyString("tone-mapping");
                        outcome = new PlaybackStats(elapsedRealtime, droppedFrames, frameRate, toneMapped, toneMapping);
                    } catch (Throwable e) {
                        outcome = new Result.Failure(e);
                    }
                    // result is still null here, so a failed read yields no stats.
                    PlaybackStats stats = (PlaybackStats) (!(outcome instanceof Result.Failure) ? outcome : result);
                    if (stats != null) {
                        MpvPlayerCore player = (MpvPlayerCore) this.secondArg;
                        // The stats, player and mpv are posted on player.mainHandler inside
                        // TaskRunnable variant 3.
                        player.mainHandler.post(new TaskRunnable(player, mpv, stats, 3));
                    }
                    return unit;
                }
                case 24: {
                    MutablePreferences prefs = (MutablePreferences) this.firstArg;
                    j75.y(input);
                    Preferences.Key cacheKey = (Preferences.Key) ((SubtitleCacheStore) this.secondArg).onlineSubtitleCache;
                    // The saved-subtitle list is JSON; with nothing stored, or a decode that
                    // yields null, it falls back to oy1.k.
                    String cachedJson = (String) prefs.get(cacheKey);
                    if (cachedJson != null) {
                        Json json = AppServices.json;
                        KSerializer serializer = SavedSubtitle.Companion.serializer();
                        list = (List) json.decodeFromString(new vl(serializer, 0), cachedJson);
                        result = list;
                    }
                    if (result == null) {
                        list = oy1.k;
                        result = list;
                    }
                    Json json = AppServices.json;
                    Set removedIds = (Set) this.thirdArg;
                    // Each subtitle whose id is in removedIds is dropped and the rest are written
                    // back in order; ids absent from the cache change nothing.
                    ArrayList kept = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!removedIds.contains(((SavedSubtitle) next).id)) {
                            kept.add(next);
                        }
                    }
                    KSerializer serializer = SavedSubtitle.Companion.serializer();
                    prefs.set(cacheKey, json.encodeToString(new vl(serializer, 0), kept));
                    return o57.a;
                }
                case 25:
                    // Jobs 25 to 28 each run in a private helper and return its result.
                    return saveEngineSelection(input);
                case 26:
                    return saveSelectedId(input);
                case 27:
                    return openAddLibraryIfMissing(input);
                case 28:
                    return saveSelection(input);
                default: {
                    j75.y(input);
                    // The container's stored items are wrapped by ba2 with ItemFilter 18 and
                    // mapped by tq1 with ItemMappers.TO_ID; every value the resulting iterator
                    // yields is collected into ids.
                    fm items = il0.R0((Iterable) ((CoroutineDispatchers) this.firstArg).container.store.items.getValue());
                    ItemFilter filter = new ItemFilter(18);
                    ba2 filtered = new ba2(items, true, filter);
                    ItemMappers idMapper = ItemMappers.TO_ID;
                    tq1 mapped = new tq1(filtered, idMapper, 2);
                    HashSet ids = new HashSet<>();
                    Iterator iterator = mapped.iterator();
                    while (true) {
                        // The iterator is cast to uy6 on each step, and its hasNext and next drive
                        // the loop.
                        uy6 sequenceIterator = (uy6) iterator;
                        if (!sequenceIterator.hasNext()) {
                            break;
                        }
                        ids.add(sequenceIterator.next());
                    }
                    Iterable resources = (List) this.secondArg;
                    Map itemsById = (Map) this.thirdArg;
                    ArrayList matched = new ArrayList<>();
                    // Resources are turned into items through MapLookup.find on itemsById; ids
                    // with no item are dropped and the order of secondArg is kept.
                    for (MediaServerResource resource : (Iterable<MediaServerResource>) resources) {
                        Item item = (Item) MapLookup.find(resource.id, itemsById);
                        if (item != null) {
                            matched.add(item);
                        }
                    }
                    ArrayList available = new ArrayList<>();
                    int size = matched.size();
                    while (index < size) {
                        Object element = matched.get(index);
                        index++;
                        String id = ((Item) element).request.id;
                        // An item is kept only if its request id, wrapped as Id, is among the
                        // stored ids; resources r1 and r2 mapping to items x and y, with only x
                        // stored, give [x].
                        if (ids.contains(new Id(id))) {
                            available.add(element);
                        }
                    }
                    return available;
                }
            }
        } catch (Throwable error) {
            // Every throwable, checked or not, leaves q as the same object, not wrapped.
            throw sneakyThrow(error);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown while the compiler
     * sees no checked exception; the RuntimeException return type lets callers write throw
     * sneakyThrow(error).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
