/*
 * Gathers static helpers and a few abstract hooks: choosing and checking the data sources behind a
 * widget home screen, Compose UI functions for back handling, type tabs, search results, source
 * pickers and a styled switch, and small numeric, geometry, formatting and serialization
 * utilities. The home-config helpers form one path: buildSources picks sources usable with no
 * arguments, filterArguments prunes stored arguments to enabled parameters, checkSourceState sorts
 * a source into none, missing or needs-edit, and validateSources turns those results into
 * messages. Every composable here follows one protocol: start a restart group, fold per-parameter
 * change bits into a dirty mask, run or skip the body, then end the group and register an updater
 * that calls the function again with the same arguments. Remembered values are read back by
 * position, so the order of rememberedValue calls inside a body must stay the same from one
 * composition to the next.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.autofill.AutofillId;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract base: subclasses must supply createTypeface, decodeBytes, encodeInto and logMessage,
 * while every static helper can be used without an instance.
 */
public abstract class UiUtils {

    public UiUtils() {
        new ConcurrentHashMap();
    }

    /**
     * Reads the id of whichever thread makes the call, so two threads calling it get different
     * values.
     */
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Builds a home config with one section per catalog source that can be shown with no arguments
     * at all. A source is dropped if resolving its visible fields against an empty argument map
     * reports missing values, or if any enabled free-text string parameter lacks a usable default.
     * Sections keep the catalog's source order and each gets empty arguments. Throws
     * NullPointerException when catalog is null.
     */
    public static WidgetHomeConfig buildSources(Component catalog) {
        catalog.getClass();
        // Iterates over a copy of the catalog's list, so the loop does not see later changes to
        // catalog.dataSources.
        ArrayList sources = new ArrayList(catalog.dataSources);
        ArrayList usable = new ArrayList();
        int size = sources.size();
        int i = 0;
        int index = 0;
        EmptyMapImpl noArguments;
        // The label lets a failing parameter in the inner loop skip straight to the next source
        // instead of only the next parameter.
        nextSource: while (true) {
            // Set on every pass before the bounds check, so after the loop ends noArguments still
            // holds the empty map that the section-building loop below reuses.
            noArguments = EmptyMapImpl.INSTANCE;
            if (index >= size) {
                break;
            }
            Object obj = sources.get(index);
            index++;
            DataSourceInfo dataSourceInfo = (DataSourceInfo) obj;
            dataSourceInfo.getClass();
            // Visible fields are resolved as if the user had entered nothing, which is the state a
            // freshly added section would be in.
            List params = IconPackHelpersKt.resolveVisibleFields(dataSourceInfo, noArguments);
            // Any value reported missing with no arguments means the section could not be built as
            // is, so the whole source is skipped.
            if (!IconPackHelpersKt.buildFormValues(params, noArguments).missing.isEmpty()) {
                continue;
            }
            if (!params.isEmpty()) {
                for (ParamInfo paramInfo : (List<ParamInfo>) params) {
                    // Only enabled string parameters without a fixed list of allowed values need a
                    // default; parameters with choices or other types pass without further checks.
                    if (paramInfo.isEnabled() && paramInfo.type == ParamType.STRING && paramInfo.allowedValues.isEmpty()) {
                        JsonElement defaultValue = paramInfo.defaultValue;
                        if (defaultValue != null && !(defaultValue instanceof JsonNull)) {
                            // Defaults that are not primitives, such as JSON objects or arrays,
                            // are accepted without a blank test.
                            if (defaultValue instanceof JsonPrimitive) {
                                JsonPrimitive stringTagged = (JsonPrimitive) defaultValue;
                                // a blank string default counts as no default
                                if (stringTagged.isString() && StringUtil.isBlank(stringTagged.getContent())) {
                                    continue nextSource;
                                }
                            }
                            // A non-blank or non-string default makes this parameter fine; this
                            // continue moves to the next parameter, not the next source.
                            continue;
                        }
                        // required string parameter without a default: the source cannot be shown as is
                        continue nextSource;
                    }
                }
            }
            // Reached only when the missing list was empty and no string parameter rejected the
            // source.
            usable.add(obj);
        }
        // The result list is presized to the number of usable sources; the helper's 10 is the
        // fallback for inputs whose size is unknown.
        int capacity = CollectionUtils.collectionSizeOrDefault(usable, 10);
        ArrayList sections = new ArrayList(capacity);
        int usableSize = usable.size();
        while (i < usableSize) {
            Object obj = usable.get(i);
            i++;
            DataSourceInfo dataSourceInfo = (DataSourceInfo) obj;
            // Keys join the catalog id and source id with an underscore, e.g. catalog "c" and
            // source "s" give "c_s", so sections from different catalogs stay distinct.
            String key = StringBuilders.concat3(catalog.id, "_", dataSourceInfo.id);
            String sourceId = dataSourceInfo.id;
            String title = dataSourceInfo.name;
            JsonObject arguments = new JsonObject(noArguments);
            sections.add(new HomeSectionInfo(key, sourceId, arguments, title));
        }
        return new WidgetHomeConfig(null, sections, 5);
    }

    /**
     * Picks the entry whose weight is closest to 400, preferring upright over italic. The score is
     * twice the weight distance plus 1 for italic, so upright 400 scores 0, italic 400 scores 1
     * and upright 500 scores 200. Doubling the distance makes the italic penalty matter only
     * between equal distances. A tie keeps the earlier entry, because only a strictly lower score
     * replaces the current pick; an empty array returns null.
     */
    public static FontEntry selectClosestWeight(FontEntry[] entries) {
        FontEntry found = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontEntry entry : entries) {
            int score = Math.abs(entry.weight - 400) * 2 + (entry.italic ? 1 : 0);
            if (found == null || bestScore > score) {
                found = entry;
                bestScore = score;
            }
        }
        return found;
    }

    /**
     * Subclasses build the typeface for the given entries; selectClosestWeight is one way such
     * code can choose among them.
     */
    public abstract Typeface createTypeface(Context context, FontEntry[] fontEntryArr);

    /**
     * Wraps the view's autofill id on API 26 and above; on older platforms, where the autofill
     * framework is absent, it returns null, so callers must handle a null holder.
     */
    public static AutofillIdHolder wrapAutofillId(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId id = PlatformCompat.getViewAutofillId(view);
            return new AutofillIdHolder(id);
        }
        return null;
    }

    /**
     * Tests whether a tiny square centred on point (f, f2) overlaps pathRegion. It draws the
     * square into one pooled region, combines pathRegion with it using operation 1 into a second
     * pooled region, and returns true when the resulting path is not empty. Both pooled regions go
     * back to the pool before returning.
     */
    public static final boolean rectIntersectsRegion(float f, float f2, PathRegion pathRegion) {
        // The square has half-width 0.005, so point (10, 20) becomes the bounds 9.995..10.005 by
        // 19.995..20.005.
        float f3 = f - 0.005f;
        float f4 = f2 - 0.005f;
        float f5 = f + 0.005f;
        float f6 = f2 + 0.005f;
        // Pooled object: it is released at the end, and its rect and path fields are reused across
        // calls.
        PathRegion a = RegionPool.obtain();
        // The check runs after the bounds are computed; whether reportInvalid returns or stops the
        // call is decided inside RegionPool.
        if (Float.isNaN(f3) || Float.isNaN(f4) || Float.isNaN(f5) || Float.isNaN(f6)) {
            RegionPool.reportInvalid("Invalid rectangle, make sure no value is NaN");
        }
        // A pooled region may come back without a rect, so one is created on first use and stays
        // on the object for later calls.
        if (a.rect == null) {
            a.rect = new RectF();
        }
        RectF rectF = a.rect;
        rectF.getClass();
        rectF.set(f3, f4, f5, f6);
        Path path = a.path;
        RectF rectF2 = a.rect;
        rectF2.getClass();
        // The square becomes a path because the region operation below works on paths, not
        // rectangles.
        path.addRect(rectF2, Path.Direction.CCW);
        PathRegion a2 = RegionPool.obtain();
        a2.op(pathRegion, a, 1);
        // Emptiness is read before release, since release hands a2 back to the pool where its path
        // may be reused.
        boolean isEmpty = a2.path.isEmpty();
        a2.release();
        a.release();
        return !isEmpty;
    }

    /**
     * Returns true for the seven Unicode punctuation categories in java.lang.Character: connector
     * (23), dash (20), start (21), end (22), initial quote (29), final quote (30) and other (24).
     * Symbols, spaces and letters all return false.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Tests (f, f2) against the ellipse centred at (f3, f4) whose radii are packed into j, x
     * radius in the high 32 bits and y radius in the low 32 bits, each as float bits. It evaluates
     * dx²/rx² + dy²/ry² ≤ 1. Example: centre (0,0), radii (3,2), point (3,0) gives 9/9 + 0 = 1, so
     * the point counts as inside because the boundary is included.
     */
    public static final boolean isInsideEllipse(float f, float f2, long j, float f3, float f4) {
        float f5 = f - f3;
        float f6 = f2 - f4;
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        // Masking with 0xFFFFFFFF keeps only the low word before it is reinterpreted as a float.
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        return ((f6 * f6) / (intBitsToFloat2 * intBitsToFloat2)) + ((f5 * f5) / (intBitsToFloat * intBitsToFloat)) <= 1.0f;
    }

    /**
     * Replaces each "%s" in template with the next argument in order, never throwing on a count
     * mismatch. Extra arguments are appended in brackets, e.g. "x=%s" with 1, 2, 3 gives "x=1 [2,
     * 3]". Surplus placeholders stay literal, e.g. "a %s b %s" with 1 gives "a 1 b %s". Other
     * format specifiers are not interpreted.
     */
    public static String lenientFormat(String template, Object... args) {
        // A null template becomes the text "null" rather than causing an exception.
        String obj = String.valueOf(template);
        for (int i = 0; i < args.length; i++) {
            Object obj2 = args[i];
            String str = null;
            if (obj2 == null) {
                str = "null";
            } else {
                try {
                    str = obj2.toString();
                } catch (Exception e) {
                    String name = obj2.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj2));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(name + "@" + hexString), (Throwable) e);
                    str = "<" + name + "@" + hexString + " threw " + e.getClass().getName() + ">";
                }
            }
            // Each argument is stored back as its string form, so an array passed in explicitly is
            // changed in place.
            args[i] = str;
        }
        // Capacity guesses 16 characters per argument plus the template length; the builder grows
        // if that is too small.
        StringBuilder sb = new StringBuilder(args.length * 16 + obj.length());
        int i2 = 0;
        int i3 = 0;
        while (i2 < args.length) {
            // Each search starts after the previous placeholder, so a "%s" produced by an
            // argument's text is never substituted again.
            int indexOf = obj.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb.append(obj, i3, indexOf);
            sb.append(args[i2]);
            // Skips the two characters of the placeholder.
            i3 = indexOf + 2;
            i2++;
        }
        // Appends whatever follows the last substituted placeholder, including any unused "%s".
        sb.append(obj, i3, obj.length());
        // Fewer placeholders than arguments: the remainder is listed after a space, comma
        // separated, inside square brackets.
        if (i2 < args.length) {
            sb.append(" [");
            sb.append(args[i2]);
            for (int i4 = i2 + 1; i4 < args.length; i4++) {
                sb.append(", ");
                sb.append(args[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Decodes one value from jsonObject with kSerializer by wrapping the object in a JsonDecoder
     * built from the codec, name and serializer descriptor. Throws NullPointerException when
     * jsonCodec or name is null.
     */
    public static final Object decodeValue(Json jsonCodec, String name, JsonObject jsonObject, KSerializer kSerializer) {
        jsonCodec.getClass();
        name.getClass();
        return new JsonDecoder(jsonCodec, jsonObject, name, kSerializer.getDescriptor()).decodeSerializableValue(kSerializer);
    }

    /**
     * Returns a copy of config in which the carousel and every section carry only arguments that
     * name an enabled parameter of their data source. Ids, source ids and titles pass through
     * unchanged, and sections keep their order. Arguments of unknown sources are left as they
     * were, since filterArguments returns them untouched.
     */
    public static WidgetHomeConfig resolveSources(Component catalog, WidgetHomeConfig config) {
        WidgetHomeCarousel widgetHomeCarousel = config.carousel;
        // The carousel is copied rather than rebuilt so that its other fields keep their values.
        WidgetHomeCarousel copy = WidgetHomeCarousel.copy(widgetHomeCarousel, false, null, filterArguments(catalog, widgetHomeCarousel.dataSourceId, widgetHomeCarousel.params), 3);
        Iterable sections = config.sections;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(sections, 10));
        for (HomeSectionInfo homeSectionInfo : (Iterable<HomeSectionInfo>) sections) {
            JsonObject arguments = filterArguments(catalog, homeSectionInfo.dataSourceId, homeSectionInfo.params);
            String key = homeSectionInfo.id;
            String sourceId = homeSectionInfo.dataSourceId;
            String title = homeSectionInfo.title;
            arguments.getClass();
            // Title and filtered arguments are null-checked before the section is rebuilt.
            title.getClass();
            arrayList.add(new HomeSectionInfo(key, sourceId, arguments, title));
        }
        return WidgetHomeConfig.copy(config, copy, arrayList, null, 4);
    }

    /**
     * Keeps only the entries of jsonObject whose key is the name of an enabled parameter of source
     * str. Example: enabled parameter "a" and arguments {a:1, b:2} give {a:1}; a value stored for
     * a disabled parameter is dropped too. When str is null or the catalog has no such source, the
     * original object comes back unchanged, not a copy.
     */
    public static final JsonObject filterArguments(Component catalog, String str, JsonObject jsonObject) {
        if (str != null) {
            DataSourceInfo dataSourceInfo = catalog.findSource(str);
            if (dataSourceInfo != null) {
                Iterable params = dataSourceInfo.parameters;
                ArrayList arrayList = new ArrayList();
                for (Object next : params) {
                    if (((ParamInfo) next).isEnabled()) {
                        arrayList.add(next);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object next = arrayList.get(i);
                    i++;
                    arrayList2.add(((ParamInfo) next).name);
                }
                // A set makes each key lookup a membership test rather than a list scan, and
                // duplicate names collapse.
                Set names = CollectionUtils2.toSet(arrayList2);
                // Insertion order is kept, so surviving arguments appear in their original order.
                AbstractMap filtered = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) (Set) jsonObject.entrySet()) {
                    if (names.contains((String) entry.getKey())) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                return new JsonObject(filtered);
            }
        }
        return jsonObject;
    }

    /**
     * Checks the section's data source id and stored arguments through checkSourceState; throws
     * NullPointerException on null inputs.
     */
    public static SourceIssue checkSource(Component catalog, HomeSectionInfo homeSectionInfo) {
        catalog.getClass();
        homeSectionInfo.getClass();
        return checkSourceState(catalog, homeSectionInfo.dataSourceId, homeSectionInfo.params);
    }

    /**
     * Sorts a source into one of three results. IssueSourceMissing covers a null id, an id the
     * component does not know and a source that is not available. IssueNone means no required
     * value is missing, and IssueNeedsEdit carries the missing values found by resolving visible
     * fields against the given arguments. Throws NullPointerException when component or jsonObject
     * is null.
     */
    public static SourceIssue checkSourceState(Component component, String str, JsonObject jsonObject) {
        component.getClass();
        jsonObject.getClass();
        if (str != null) {
            DataSourceInfo dataSourceInfo = component.findSource(str);
            if (dataSourceInfo != null) {
                // An unavailable source is treated exactly like an unknown one by clearing the
                // reference.
                if (!dataSourceInfo.isAvailable()) {
                    dataSourceInfo = null;
                }
                if (dataSourceInfo != null) {
                    // Arguments are flattened to a string map so field visibility and form values
                    // are evaluated on the same data.
                    Map arguments = IconPackHelpersKt.toStringMap(jsonObject);
                    List missing = IconPackHelpersKt.buildFormValues(IconPackHelpersKt.resolveVisibleFields(dataSourceInfo, arguments), arguments).missing;
                    if (missing.isEmpty()) {
                        return IssueNone.INSTANCE;
                    }
                    return new IssueNeedsEdit(missing);
                }
            }
        }
        return IssueSourceMissing.INSTANCE;
    }

    /**
     * Builds a progression over the range's first and last values using step, with the range's own
     * direction. If the range's step is zero or negative the new step is negated, e.g. 10 down to
     * 1 with step 3 yields step -3. Non-positive step values are handed to the error helper with
     * the message shown.
     */
    public static IntProgression toProgression(int step, IntRange intRange) {
        intRange.getClass();
        Integer boxedStep = step;
        if (step > 0) {
            int first = intRange.first;
            int last = intRange.last;
            int newStep = intRange.step <= 0 ? -step : step;
            return new IntProgression(first, last, newStep);
        }
        TypeCasts.throwIllegalArgumentWithChar("Step must be positive, was: ", boxedStep, 46);
        return null;
    }

    /**
     * Returns start..endExclusive-1 with step 1, e.g. (0, 5) gives 0..4. An end of
     * Integer.MIN_VALUE returns the empty range, because subtracting one would wrap around to
     * Integer.MAX_VALUE.
     */
    public static IntRange createRangeUntil(int start, int endExclusive) {
        if (endExclusive <= Integer.MIN_VALUE) {
            IntRange empty = IntRange.EMPTY;
            return IntRange.EMPTY;
        }
        return new IntRange(start, endExclusive - 1, 1);
    }

    /**
     * Composable that routes back presses to onBack while z is true. It finds a dispatcher owner
     * from LocalNavigationOwner, falling back to LocalBackPressedOwner, and fails with an
     * illegal-state error if neither is provided. A predictive back handler is remembered per
     * owner holder and compound key, its callback is refreshed through a side effect, its enabled
     * flag follows z, and a disposable effect ties it to the holder.
     */
    public static final void BackHandler(boolean z, BiCallback onBack, Composer composer, int i) {
        composer.startRestartGroup(-642000585);
        int dirty;
        // Caller bits already set for this slot mean the caller settled the change state;
        // otherwise 4 marks z as changed and 2 as unchanged.
        if ((i & 6) == 0) {
            dirty = (composer.changedBoolean(z) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        boolean always = true;
        // Mask 19 keeps bit 0 and the unchanged bits of both parameters, so with z and onBack
        // unchanged and i = 0 dirty is 2|16 = 18 and the second argument is false, allowing a
        // skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Navigation owner first, back-pressed owner as fallback; each branch opens a replace
            // group with its own key so the two lookups keep separate slots.
            Object owner = LocalNavigationOwner.current(composer);
            if (owner == null) {
                composer.startReplaceGroup(1512740606);
                owner = LocalBackPressedOwner.current(composer);
            } else {
                composer.startReplaceGroup(1512737723);
            }
            composer.end(false);
            if (owner == null) {
                Errors.throwIllegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composer.changed(owner);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmptyValue.EMPTY;
            // The holder is rebuilt only for a new owner, so both dispatchers stay stable across
            // recompositions with the same owner.
            if (ownerChanged || remembered == empty) {
                BackPressDispatcher noDispatcher = null;
                NavigationDispatcherOwner cacheOwner;
                if (owner instanceof NavigationDispatcherOwner) {
                    cacheOwner = (NavigationDispatcherOwner) owner;
                } else {
                    cacheOwner = null;
                }
                // An owner may provide one dispatcher, the other or both; each is taken only when
                // the owner has the matching type, and null otherwise.
                Object request = cacheOwner != null ? cacheOwner.dispatcher() : null;
                BackPressedDispatcherOwner handlerOwner;
                if (owner instanceof BackPressedDispatcherOwner) {
                    handlerOwner = (BackPressedDispatcherOwner) owner;
                } else {
                    handlerOwner = null;
                }
                BackPressDispatcher dispatcher = handlerOwner != null ? handlerOwner.backDispatcher() : noDispatcher;
                remembered = new NavigationHolder(request, dispatcher);
                composer.updateRememberedValue(remembered);
            }
            NavigationHolder navigationHolder = (NavigationHolder) remembered;
            Object remembered2 = composer.rememberedValue();
            // The coroutine scope is created once per position in the composition and then reused.
            if (remembered2 == empty) {
                remembered2 = MediaUtils.createCompositionScope(composer);
                composer.updateRememberedValue(remembered2);
            }
            CoroutineScope scope = (CoroutineScope) remembered2;
            long keyHash = composer.compoundKeyHash;
            // A new handler is made when the holder changes or this call site's compound key hash
            // changes, so two BackHandlers at different positions do not share one.
            boolean handlerInvalid = composer.changed(navigationHolder) | composer.changedLong(keyHash);
            Object remembered3 = composer.rememberedValue();
            if (handlerInvalid || remembered3 == empty) {
                BackHandlerInfo localHolder = new BackHandlerInfo(keyHash, owner);
                remembered3 = new PredictiveBackHandler(scope, localHolder);
                composer.updateRememberedValue(remembered3);
            }
            PredictiveBackHandler predictiveBackHandler = (PredictiveBackHandler) remembered3;
            composer.startReplaceGroup(-348514256);
            // The task is rebuilt whenever the handler or onBack changes, so the newest callback
            // reaches the handler through MediaUtils.sideEffect.
            boolean taskInvalid = composer.changedInstance(predictiveBackHandler) | composer.changedInstance(onBack);
            Object remembered4 = composer.rememberedValue();
            if (taskInvalid || remembered4 == empty) {
                remembered4 = new DispatchTask3(13, predictiveBackHandler, onBack);
                composer.updateRememberedValue(remembered4);
            }
            MediaUtils.sideEffect((Supplier2) remembered4, composer);
            Boolean enabled = z;
            boolean handlerChanged = composer.changedInstance(predictiveBackHandler);
            // The z slot reads 4 only when z was reported as changed, so the enabled switch is
            // rebuilt for a new value or a new handler.
            int enabledBits = dirty & 14;
            boolean switchInvalid = handlerChanged | (enabledBits != 4 ? false : always);
            Object remembered5 = composer.rememberedValue();
            if (switchInvalid || remembered5 == empty) {
                remembered5 = new SwitchFunction2(predictiveBackHandler, z, 3);
                composer.updateRememberedValue(remembered5);
            }
            UiHelpers.keyedEffect(enabled, predictiveBackHandler, null, (Callback) remembered5, composer, enabledBits);
            boolean disposeInvalid = composer.changedInstance(navigationHolder) | composer.changedInstance(predictiveBackHandler);
            Object remembered6 = composer.rememberedValue();
            if (disposeInvalid || remembered6 == empty) {
                remembered6 = new DispatchFunction(7, navigationHolder, predictiveBackHandler);
                composer.updateRememberedValue(remembered6);
            }
            // Keyed on the holder and the handler, so a new pair of either replaces the previous
            // effect.
            MediaUtils.disposableEffect(navigationHolder, predictiveBackHandler, (Callback) remembered6, composer);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // The updater captures z, onBack and i so that a restart calls BackHandler again with the
        // same arguments.
        Recomposer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeScopeUpdater(z, onBack, i);
        }
    }

    /**
     * Composable row drawing one selectable item per TypeTab in enum order, but only for tabs in
     * available. The item for selected is marked selected, and it is also marked focused when the
     * row has focus; every item receives the same payload read from LOCAL_PAYLOAD. The row is a
     * box layout node whose modifier and locals are set before the tabs are emitted.
     */
    public static final void TypeTabRow(TypeTab selected, LinkedHashSet available, boolean focused, Modifier2 modifier, ComposableLambdaImpl content, Composer composer, int i) {
        selected.getClass();
        composer.startRestartGroup(-1649229419);
        int dirty = i | (composer.changedInt(selected.ordinal()) ? 4 : 2) | (composer.changed(available) ? 32 : 16)
                | (composer.changedBoolean(focused) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // Mask 9363 holds bit 0 plus the unchanged bit of each parameter slot, so the body is
        // skipped only when all of them report unchanged and no recomposition is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Payload payload = ((Context2) composer.consume(LocalProvider.LOCAL_PAYLOAD)).getPayload();
            j20 policy = BoxMeasurePolicies.rememberBoxPolicy(UiConstants.TOP_START, false);
            // The hash of this call site's compound key is stored on the node as its composite
            // key.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap localMap = composer.currentLocalMap();
            Modifier2 materialized = CoroutinesKt.materializeModifier(composer, modifier);
            NodeDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            // A new node is created only on first insertion; later compositions reuse the node
            // already in the slot table.
            if (composer.inserting) {
                composer.createNode(PlaybackNode.FACTORY);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.setProperty(UiConstants.SET_MEASURE_POLICY, composer, policy);
            ComposeHelpers2.setProperty(UiConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            ComposeHelpers2.setProperty(UiConstants.SET_COMPOSITE_KEY, composer, keyHash);
            ComposeHelpers2.updateCompositeKey(composer);
            ComposeHelpers2.setProperty(UiConstants.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-1954057111);
            // Iterating ENTRIES rather than available fixes the display order to the enum order,
            // whatever the set's insertion order.
            EnumEntryList entries = TypeTab.ENTRIES;
            entries.getClass();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                TypeTab tab = (TypeTab) iterator.next();
                if (available.contains(tab)) {
                    composer.startReplaceGroup(645503074);
                    // Each tab sits in a movable group keyed by the tab, so an item's remembered
                    // state follows its tab when others appear or vanish.
                    composer.startMovableGroup(297974355, tab);
                    // Focus is shown only on the selected tab and only while focused is true;
                    // other tabs get false for both flags.
                    SelectableItem(payload, tab == selected, focused && tab == selected, ComposableLambdas.rememberComposableLambda(-896010948, new TypeTabContent(content, tab), composer), composer, 3072);
                    composer.end(false);
                    composer.end(false);
                    continue;
                }
                // An empty group with its own key keeps the group structure the same length
                // whether or not a tab is shown.
                composer.startReplaceGroup(647411682);
                composer.end(false);
            }
            composer.end(false);
            // Passing true ends the layout node opened by startReusableNode, not just a group.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TypeTabRowUpdater(selected, available, focused, modifier, content, i, 6);
        }
    }

    /**
     * Composable wrapping content in a per-payload holder that tracks the item's focus flag z2.
     * The holder is remembered per payload, a disposable effect ties it to the payload, and a side
     * effect registers it again when the focus flag changes. Content then runs with the holder
     * provided under LOCAL_PAYLOAD and with the latest selected flag.
     */
    public static final void SelectableItem(Payload payload, boolean z, boolean z2, ComposableLambdaImpl content, Composer composer, int i) {
        composer.startRestartGroup(-1196574535);
        int dirty = i | (composer.changedInstance(payload) ? 4 : 2) | (composer.changedBoolean(z) ? 32 : 16) | (composer.changedBoolean(z2) ? 256 : 128);
        boolean unchanged = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            boolean payloadChanged = composer.changed(payload);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmptyValue.EMPTY;
            // The holder starts from the payload's state and the first focus flag, and is replaced
            // only when the payload itself changes.
            if (payloadChanged || remembered == empty) {
                remembered = new LifecycleOwnerHolder(payload.state, z2);
                composer.updateRememberedValue(remembered);
            }
            LifecycleOwnerHolder lifecycleOwnerHolder = (LifecycleOwnerHolder) remembered;
            // Both flags are kept in updated holders, so long-lived callbacks read current values
            // without being recreated on every change.
            MutableValueHolder focusedState = ComposeHelpers2.rememberUpdated(z2, composer);
            MutableValueHolder selectedState = ComposeHelpers2.rememberUpdated(z, composer);
            boolean callbackInvalid = composer.changedInstance(lifecycleOwnerHolder) | composer.changedInstance(payload) | composer.changed(focusedState);
            Object remembered2 = composer.rememberedValue();
            if (callbackInvalid || remembered2 == empty) {
                remembered2 = new LifecycleCallback(payload, lifecycleOwnerHolder, focusedState, 6);
                composer.updateRememberedValue(remembered2);
            }
            MediaUtils.disposableEffect(payload, lifecycleOwnerHolder, (Callback) remembered2, composer);
            // Slot bits 896 equal 256 only when z2 was reported changed, so registration runs
            // again for a new focus flag, holder or payload.
            boolean registrationInvalid = composer.changedInstance(lifecycleOwnerHolder) | composer.changedInstance(payload) | ((dirty & 896) == 256 ? true : unchanged);
            Object remembered3 = composer.rememberedValue();
            if (registrationInvalid || remembered3 == empty) {
                remembered3 = new RegistrationCallback(lifecycleOwnerHolder, payload, z2, 5);
                composer.updateRememberedValue(remembered3);
            }
            MediaUtils.sideEffect((Supplier2) remembered3, composer);
            // Content under this call sees the holder, not the outer payload, when it reads
            // LOCAL_PAYLOAD.
            UiHelpers.provideLocal(LocalProvider.LOCAL_PAYLOAD.provides(lifecycleOwnerHolder), ComposableLambdas.rememberComposableLambda(-1701524103, new ComposeContentLambda2(z, selectedState, content, 2), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectableItemUpdater(payload, z, z2, content, i, 2);
        }
    }

    /**
     * Composable that renders one search group as a titled media row inside a column. It remembers
     * a fetch policy for the group's source, query and people flag, animates a transition on the
     * people flag keyed by index, and passes the group's items, loading flags and callbacks to
     * MediaRows.mediaRow. Person cards are used for people searches and landscape cards otherwise.
     */
    public static final void SearchResultsSection(SearchGroup searchGroup, String query, boolean people, int index, MediaServerResource server, String icon, BiCallback onItemClick, Callback onItemFocus, Callback onMore, Composer composer, int i2) {
        List items = searchGroup.items;
        composer.startRestartGroup(1785604327);
        int dirty = i2 | (composer.changedInstance(searchGroup) ? 4 : 2) | (composer.changed(query) ? 32 : 16)
                | (composer.changedBoolean(people) ? 256 : 128) | (composer.changedInt(index) ? 2048 : 1024)
                | (composer.changedInstance(server) ? 16384 : 8192) | (composer.changed(icon) ? 131072 : 65536)
                | (composer.changedInstance(onItemClick) ? 1048576 : 524288)
                | (composer.changedInstance(onItemFocus) ? 8388608 : 4194304)
                | (composer.changedInstance(onMore) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            CacheEntry source = searchGroup.source;
            boolean loading = searchGroup.loading;
            // The row key is "search:" followed by the source's string form, so rows of different
            // sources get different keys.
            String sectionKey = "search:" + source;
            boolean sourceChanged = composer.changed(source);
            int queryBits = dirty & 112;
            // The policy is rebuilt when the source differs, the query slot reads changed (32) or
            // the people slot reads changed (256).
            boolean policyInvalid = (dirty & 896) == 256 | (sourceChanged | queryBits == 32);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmptyValue.EMPTY;
            if (policyInvalid || remembered == empty) {
                remembered = new FetchPolicy(new SearchSource(source, query, people), null, null, 0, 30);
                composer.updateRememberedValue(remembered);
            }
            FetchPolicy fetchPolicy = (FetchPolicy) remembered;
            Boolean peopleValue = people;
            int shifted = dirty >> 3;
            // The mask arithmetic moves the people and index change bits into the slots
            // updateTransition expects for its own parameters.
            TransitionState transition = ComposeHelpers4.updateTransition(peopleValue, index, null, composer, (shifted & 112 | 6 | shifted & 896) >> 3 & 126, 12);
            boolean transitionChanged = composer.changed(transition);
            Object remembered2 = composer.rememberedValue();
            if (transitionChanged || remembered2 == empty) {
                remembered2 = new ColumnStateLambda(transition, 1);
                composer.updateRememberedValue(remembered2);
            }
            Callback placementCallback = (Callback) remembered2;
            // The placement callback and the graphics layer both read the same transition, so
            // layout observation and drawing follow one animation.
            Modifier2 modifier = (Modifier2) SharedSymbols.observeLayout(DefaultModifier.INSTANCE, placementCallback);
            modifier.getClass();
            transition.getClass();
            Modifier2 layoutModifier = (Modifier2) UiLayers.graphicsLayer(modifier, new ColumnStateLambda(transition, 0));
            RememberKey policy = RememberHelpers.columnMeasurePolicy(Closeables.TOP, UiConstants.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap localMap = composer.currentLocalMap();
            Modifier2 materialized = CoroutinesKt.materializeModifier(composer, layoutModifier);
            NodeDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(PlaybackNode.FACTORY);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.setProperty(UiConstants.SET_MEASURE_POLICY, composer, policy);
            ComposeHelpers2.setProperty(UiConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            ComposeHelpers2.setProperty(UiConstants.SET_COMPOSITE_KEY, composer, keyHash);
            ComposeHelpers2.updateCompositeKey(composer);
            ComposeHelpers2.setProperty(UiConstants.SET_MODIFIER, composer, materialized);
            String title = searchGroup.title;
            Supplier2 onOpen;
            // An open action exists only when the group has items; an empty group passes null, so
            // the row gets no open handler.
            if (!items.isEmpty()) {
                composer.startReplaceGroup(533370337);
                boolean clickChanged = (dirty & 0x380000) == 1048576;
                boolean openInvalid = composer.changedInstance(fetchPolicy) | clickChanged | ((dirty & 14) == 4 | composer.changedInstance(searchGroup)) | queryBits == 32;
                Object remembered3 = composer.rememberedValue();
                if (openInvalid || remembered3 == empty) {
                    // The action captures onItemClick, the policy, the group and the query, and is
                    // rebuilt when any of them is reported changed.
                    ActionTask2 task = new ActionTask2(onItemClick, fetchPolicy, searchGroup, query, 20);
                    composer.updateRememberedValue(task);
                    remembered3 = task;
                }
                onOpen = (Supplier2) remembered3;
                composer.end(false);
            } else {
                composer.startReplaceGroup(533423532);
                composer.end(false);
                onOpen = null;
            }
            // At most one flag is true: loading with no items sets loadingEmpty, loading with
            // items sets loadingMore, and a finished group sets neither.
            boolean loadingEmpty = loading && items.isEmpty();
            boolean loadingMore = loading && !items.isEmpty();
            MediaRows.mediaRow(title, items, onItemFocus, onOpen, onMore, sectionKey, loadingEmpty, people ? CardSize.Person : CardSize.Landscape, false, null, 0.0F, 0.0F,
                    ComposableLambdas.rememberComposableLambda(-417409760, new SwitchLambda3(searchGroup, server, icon, 24), composer), null, null, null, loadingMore, true, composer,
                    dirty >> 15 & 896 | 0x6000000 | dirty >> 12 & 57344, 100663680, 126464);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SearchResultsUpdater(searchGroup, query, people, index, server, icon, onItemClick, onItemFocus, onMore, i2);
        }
    }

    /**
     * Top-level search screen composable. It collects the query, query text, server and component
     * flows, keeps the last settled search state, and while only the people/media switch changed
     * with results still pending it shows the old groups. It measures the search label to size the
     * field, builds the fling controller, back handler and launched effects for focus, scrolling
     * and mode, then emits a full-size box holding the "search" focus group with all of this
     * passed to its content lambda.
     */
    public static final void SearchContent(ContentViewModel viewModel, CoroutineScope2 focusScope, Supplier2 onBack, BiCallback onResultClick, Callback onResultFocus, boolean z, Callback onScroll, Callback onAction, ViewModelWrapper viewModelWrapper, SearchSection section, Callback onSectionChange, Composer composer, int i) {
        viewModel.getClass();
        focusScope.getClass();
        onBack.getClass();
        onResultClick.getClass();
        onResultFocus.getClass();
        onScroll.getClass();
        onAction.getClass();
        viewModelWrapper.getClass();
        onSectionChange.getClass();
        composer.startRestartGroup(-708709256);
        int dirty = i | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(focusScope) ? 32 : 16)
                | (composer.changedInstance(onResultClick) ? 2048 : 1024) | (composer.changedBoolean(z) ? 131072 : 65536)
                | (composer.changedInstance(viewModelWrapper) ? 67108864 : 33554432)
                | (composer.changedInt(section == null ? -1 : section.ordinal()) ? 536870912 : 268435456);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Two flows are collected: the structured search state and the raw query text, which
            // is passed on to the content lambda.
            ReadableState stateSource = FlowStates.collectAsState(viewModel.queryFlow, composer, 0);
            MutableValueHolder extraState = FlowStates.collectAsState(viewModel.queryTextFlow, composer, 0);
            Object heldValue = composer.rememberedValue();
            Object empty = ComposerEmptyValue.EMPTY;
            // The holder is created once, seeded with the first state, so later compositions
            // compare against the last state that was not all pending.
            if (heldValue == empty) {
                SearchState value = (SearchState) stateSource.getValue();
                SearchStateHolder created = new SearchStateHolder();
                heldValue = created;
                created.state = value;
                composer.updateRememberedValue(heldValue);
            }
            SearchStateHolder holder = (SearchStateHolder) heldValue;
            // 1 while every group is still loading without items
            int allPending;
            // The labelled blocks work out allPending: an empty group list gives 0, and any group
            // that has items or is no longer loading also gives 0.
            decided: {
                notPending: {
                    if (!((SearchState) stateSource.getValue()).groups.isEmpty()) {
                        List currentGroups = ((SearchState) stateSource.getValue()).groups;
                        if (currentGroups == null || !currentGroups.isEmpty()) {
                            for (SearchGroup group : (List<SearchGroup>) currentGroups) {
                                if (group.loading && group.items.isEmpty()) {
                                    continue;
                                }
                                break notPending;
                            }
                        }
                        allPending = 1;
                        break decided;
                    }
                }
                allPending = 0;
            }
            // The holder only advances when at least one group has settled, so a fully pending
            // state never replaces the last shown results.
            if (allPending == 0) {
                holder.state = (SearchState) stateSource.getValue();
            }
            SearchState previous = holder.state;
            // only the people/media switch changed while new results are pending: keep showing the old results
            int modeToggled;
            if (allPending != 0 && ((SearchState) stateSource.getValue()).keyword.equals(previous.keyword) && ((SearchState) stateSource.getValue()).sources.equals(previous.sources)
                    && ((SearchState) stateSource.getValue()).people != previous.people) {
                modeToggled = 1;
            } else {
                modeToggled = 0;
            }
            SearchState shown;
            // Rebuilds the group list from the previous results in their previous order; a
            // previous group whose source has a loading group in the current state is replaced by
            // a SearchGroup.copy of it, others stay as they are.
            if (modeToggled != 0) {
                SearchState value = (SearchState) stateSource.getValue();
                Iterable previousGroups = previous.groups;
                int capacity = CollectionUtils.collectionSizeOrDefault(previousGroups, 10);
                ArrayList merged = new ArrayList(capacity);
                for (SearchGroup group : (Iterable<SearchGroup>) previousGroups) {
                    List currentGroups = ((SearchState) stateSource.getValue()).groups;
                    matched: {
                        if (currentGroups == null || !currentGroups.isEmpty()) {
                            Iterator iterator = currentGroups.iterator();
                            SearchGroup candidate;
                            CacheEntry candidateSource;
                            do {
                                if (!iterator.hasNext()) {
                                    break matched;
                                }
                                candidate = (SearchGroup) iterator.next();
                                candidateSource = candidate.source;
                            } while (!kotlin.jvm.internal.Intrinsics.areEqual(candidateSource, group.source) || !candidate.loading);
                            group = SearchGroup.copy(group, null, null, true, null, 7);
                        }
                    }
                    merged.add(group);
                }
                // The current state is used for everything except its groups, which come from the
                // merged previous list.
                shown = SearchState.copy(value, null, false, null, null, merged, 15);
            } else {
                shown = (SearchState) stateSource.getValue();
            }
            // While the merged old results are shown, the old people flag decides card style so
            // the cards match the results actually on screen.
            boolean peopleMode = modeToggled != 0 ? previous.people : shown.people;
            Iterable groups = shown.groups;
            String query = shown.keyword;
            boolean people = shown.people;
            Set sources = shown.sources;
            ArrayList visibleGroups = new ArrayList();
            // Groups that finished with no items are hidden; loading groups stay so their
            // placeholders show.
            for (Object element : groups) {
                SearchGroup group = (SearchGroup) element;
                if (group.loading || !group.items.isEmpty()) {
                    visibleGroups.add(element);
                }
            }
            // True when results exist but every group finished empty, which differs from having no
            // groups at all.
            boolean allHidden = !shown.groups.isEmpty() && visibleGroups.isEmpty();
            MutableValueHolder serversState = FlowStates.collectAsState(viewModel.source.getVisibleResources(), composer, 0);
            boolean serversChanged = composer.changed((List) serversState.getValue());
            Object remembered1 = composer.rememberedValue();
            // Servers are indexed by id, wrapped in CacheKeyId, and the map is rebuilt only when
            // the collected list changes; entry order follows the list.
            if (serversChanged || remembered1 == empty) {
                Iterable servers = (List) serversState.getValue();
                int mapCapacity = MapSizing.mapCapacity(CollectionUtils.collectionSizeOrDefault(servers, 10));
                // The map starts with room for at least 16 entries.
                int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
                Map byId = new LinkedHashMap(initialCapacity);
                for (Object element : servers) {
                    String id = ((MediaServerResource) element).id;
                    byId.put(new CacheKeyId(id), element);
                }
                composer.updateRememberedValue(byId);
                remembered1 = byId;
            }
            Map serversById = (Map) remembered1;
            MutableValueHolder componentsState = FlowStates.collectAsStateWithInitial(viewModel.resultFlow, EmptyListImpl.INSTANCE, composer, 48);
            boolean componentsChanged = composer.changed((List) componentsState.getValue());
            Object remembered2 = composer.rememberedValue();
            // Maps each component source to its icon; a duplicate source keeps the last icon
            // listed.
            if (componentsChanged || remembered2 == empty) {
                Iterable components = (List) componentsState.getValue();
                int mapCapacity = MapSizing.mapCapacity(CollectionUtils.collectionSizeOrDefault(components, 10));
                int initialCapacity = mapCapacity >= 16 ? mapCapacity : 16;
                LinkedHashMap icons = new LinkedHashMap(initialCapacity);
                remembered2 = icons;
                for (SourceSectionInfo component : (Iterable<SourceSectionInfo>) components) {
                    icons.put(component.source, component.icon);
                }
                composer.updateRememberedValue(remembered2);
            }
            Map componentIcons = (Map) remembered2;
            ProvidableLocal language = StringLocals.LANGUAGE;
            String searchLabel = LocalizedStrings.localized("\u641c\u7d22", "Search", composer);
            String sourcesLabel = LocalizedStrings.localized("\u6765\u6e90 \u00b7 {0}", "Sources: {0}",
                    Arrays.copyOf(new Object[]{Integer.valueOf(sources.size())}, 1), composer);
            String typeLabel;
            if (people) {
                composer.startReplaceGroup(1830279454);
                typeLabel = LocalizedStrings.localized("\u641c\u7d22\u7c7b\u578b \u00b7 \u6f14\u5458", "Search type: People", composer);
            } else {
                composer.startReplaceGroup(1830280861);
                typeLabel = LocalizedStrings.localized("\u641c\u7d22\u7c7b\u578b \u00b7 \u5a92\u4f53", "Search type: Media", composer);
            }
            composer.end(false);
            TextMeasurer measurer = NodeUpdater.rememberTextMeasurer(composer);
            ProvidableLocal densityLocal = CompositionLocals.LOCAL_DENSITY;
            Density density = (Density) composer.consume(densityLocal);
            LayoutDir direction = (LayoutDir) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            TextStyle labelStyle = TextStyle.copy$default(((ThemeTokens) composer.consume(ThemeLocals.LOCAL_TOKENS)).textStyle, 0L, 0L, null, null, 0L, 0, 0L, null, new FontSpec(FontVariants.PRIMARY, 0, 0), 15728639);
            boolean widthInvalid = composer.changed(searchLabel) | composer.changed(labelStyle) | composer.changed(density) | composer.changedInt(direction.ordinal());
            Object remembered3 = composer.rememberedValue();
            // Width is cached until the label text, style, density or layout direction changes.
            if (widthInvalid || remembered3 == empty) {
                // label width plus chip padding, but never below the minimum field width
                int textWidth = (int) (TextMeasurer.measure$default(measurer, searchLabel, labelStyle, 1004).size >> 32);
                PaddingValues chipPadding = DefaultPadding.CHIP;
                float minWidth = Dimens.searchFieldMinWidth;
                Dp minDp = new Dp(minWidth);
                float textDp = density.O(textWidth);
                float withStart = chipPadding.getStart((e93) direction) + textDp;
                float withEnd = chipPadding.getEnd((e93) direction) + withStart;
                float width = ((Dp) kotlin.comparisons.ComparisonsKt.maxOf(minDp, new Dp(withEnd))).value;
                remembered3 = new Dp(width);
                composer.updateRememberedValue(remembered3);
            }
            float fieldWidth = ((Dp) remembered3).value;
            Callback navigator = (Callback) composer.consume(NavigationLocals.LOCAL_NAVIGATOR);
            // At most one of these section flags is true, and panelOpen is true whenever a section
            // is set.
            boolean sourcesOpen = section == SearchSection.Sources;
            boolean typeOpen = section == SearchSection.Type;
            boolean assistantOpen = section == SearchSection.Assistant;
            boolean panelOpen;
            if (section != null) {
                panelOpen = true;
            } else {
                panelOpen = false;
            }
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                // Created once as false and passed to the content lambda, where it joins the fling
                // and back-handler conditions.
                remembered4 = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered4);
            }
            MutableValueHolder dismissed = (MutableValueHolder) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = MediaUtils.createCompositionScope(composer);
                composer.updateRememberedValue(remembered5);
            }
            CoroutineScope scope = (CoroutineScope) remembered5;
            Scheduler listState = SchedulerFactory.rememberState(0, composer, 3);
            MutableValueHolder focused = ComposeHelpers2.rememberUpdated(composer.consume(FocusGroups.LOCAL_FOCUSED), composer);
            Object ownerValue = composer.consume(LocalContextHolder.LOCAL_OWNER);
            Context2 owner;
            if (ownerValue instanceof Context2) {
                owner = (Context2) ownerValue;
            } else {
                owner = null;
            }
            Payload payload = owner != null ? owner.getPayload() : null;
            // Flinging is enabled only while the screen has focus, z is false, no panel is open,
            // the screen is not dismissed and the query is non-empty.
            FlingController fling = NodeUpdater.rememberFlingController(listState, (Boolean) focused.getValue() && !z && !panelOpen && !(Boolean) dismissed.getValue() && query.length() > 0, composer,
                    0);
            Boolean peopleKey = people;
            boolean flingChanged = composer.changedInstance(fling);
            Object remembered6 = composer.rememberedValue();
            if (flingChanged || remembered6 == empty) {
                // The reset effect is relaunched whenever the query, the sources or the people
                // flag changes.
                remembered6 = new FlingResetEffect(fling, null, 12);
                composer.updateRememberedValue(remembered6);
            }
            MediaUtils.launchedEffectThreeKeys(query, sources, peopleKey, (BiCallback) remembered6, composer);
            Density currentDensity = (Density) composer.consume(densityLocal);
            float baseSize = Dimens.base;
            float scrollOffsetPx = currentDensity.g0(Dimens.scrollOffset);
            MutableValueHolder latestOnScroll = ComposeHelpers2.rememberUpdated(onScroll, composer);
            boolean focusKeyChanged = composer.changed(query) | composer.changed(sources) | composer.changedBoolean(people);
            Object remembered7 = composer.rememberedValue();
            // Last-focused state is recreated, and so cleared to null, for each new query, source
            // set or people flag.
            if (focusKeyChanged || remembered7 == empty) {
                remembered7 = ComposeHelpers2.mutableStateOf(null);
                composer.updateRememberedValue(remembered7);
            }
            MutableValueHolder lastFocused = (MutableValueHolder) remembered7;
            MutableValueHolder latestState = ComposeHelpers2.rememberUpdated(shown, composer);
            boolean displayKeyChanged = composer.changed(query) | composer.changed(sources) | composer.changedBoolean(people);
            Object remembered8 = composer.rememberedValue();
            if (displayKeyChanged || remembered8 == empty) {
                StatePolicies policy = StatePolicies.STRUCTURAL;
                // Display state combines the latest shown state with the last focused item; the
                // structural policy only notifies readers when the derived value differs by
                // equality.
                remembered8 = ComposeHelpers2.derivedStateOfWithPolicy(new CombinedStateLambda(latestState, lastFocused, 10), policy);
                composer.updateRememberedValue(remembered8);
            }
            ReadableState displayState = (ReadableState) remembered8;
            boolean focusChangeKeyChanged = composer.changed(query) | composer.changed(sources) | composer.changedBoolean(people);
            Object remembered9 = composer.rememberedValue();
            if (focusChangeKeyChanged || remembered9 == empty) {
                remembered9 = new FocusChangeLambda(focused, lastFocused, 12);
                composer.updateRememberedValue(remembered9);
            }
            Callback onFocusChange = (Callback) remembered9;
            // The reference is rebuilt when the view-model slot reads changed (4) or the composer
            // reports a different view model.
            int viewModelChanged = (dirty & 14) != 4 & !composer.changed(viewModel) ? 0 : 1;
            Object remembered10 = composer.rememberedValue();
            if (viewModelChanged != 0 || remembered10 == empty) {
                remembered10 = new SourceFunctionRef(1, viewModel, ContentViewModel.class, "source",
                        "source(Lcom/renvorio/capyplayer/tv/core/model/SourceIdentity;)V", 0, 0, 7);
                composer.updateRememberedValue(remembered10);
            }
            Callback onSourceSelect = (Callback) (ti2) remembered10;
            // Back goes to the scroll-to-top handler under the same conditions as flinging, except
            // that an empty query does not matter here.
            boolean canScrollBack = (Boolean) focused.getValue() && !z && !panelOpen && !(Boolean) dismissed.getValue();
            boolean backInvalid = composer.changedInstance(fling) | composer.changedInstance(scope) | composer.changed(listState) | composer.changed(focused);
            Object remembered11 = composer.rememberedValue();
            if (backInvalid || remembered11 == empty) {
                remembered11 = new ScrollToTopLambda(fling, scope, listState, onBack, focused, 2);
                composer.updateRememberedValue(remembered11);
            }
            BackHandlers.handleBack(canScrollBack, (Supplier2) remembered11, composer, 0, 0);
            Boolean focusedValue = (Boolean) focused.getValue();
            focusedValue.getClass();
            // Relaunched when the focused value changes; the effect is rebuilt when the focused
            // holder, the section slot (changed reads 536870912) or the payload changes.
            boolean sectionInvalid = composer.changed(focused) | (dirty & 0x70000000) == 536870912 | composer.changedInstance(payload);
            Object remembered12 = composer.rememberedValue();
            if (sectionInvalid || remembered12 == empty) {
                FocusSectionEffect effect = new FocusSectionEffect(section, onSectionChange, payload, focused, null);
                composer.updateRememberedValue(effect);
                remembered12 = effect;
            }
            MediaUtils.launchedEffectOneKey((BiCallback) remembered12, composer, focusedValue);
            Float offsetKey = scrollOffsetPx;
            Boolean focusedValue1 = (Boolean) focused.getValue();
            focusedValue1.getClass();
            boolean scrollInvalid = composer.changed(focused) | composer.changedInstance(fling) | composer.changed(listState) | composer.changedFloat(scrollOffsetPx) | composer.changed(latestOnScroll);
            Object remembered13 = composer.rememberedValue();
            if (scrollInvalid || remembered13 == empty) {
                remembered13 = new ScrollEffect(focused, fling, listState, scrollOffsetPx, latestOnScroll, null, 2);
                composer.updateRememberedValue(remembered13);
            }
            // Keyed on the list state, the scroll offset in pixels and the focused value, so a
            // change of any of them restarts the scroll effect.
            MediaUtils.launchedEffectThreeKeys(listState, offsetKey, focusedValue1, (BiCallback) remembered13, composer);
            Boolean zKey = z;
            Boolean focusedValue2 = (Boolean) focused.getValue();
            focusedValue2.getClass();
            boolean modeInvalid = composer.changed(focused) | (dirty & 0x70000) == 131072 | composer.changedInstance(fling) | composer.changed(listState);
            Object remembered14 = composer.rememberedValue();
            if (modeInvalid || remembered14 == empty) {
                ModeEffect effect = new ModeEffect(z, fling, listState, focused, null, 2);
                composer.updateRememberedValue(effect);
                remembered14 = effect;
            }
            // Restarts when z or the focused value changes; the effect itself is rebuilt for a
            // changed z slot, fling controller, list state or focused holder.
            MediaUtils.launchedEffectTwoKeys(zKey, focusedValue2, (BiCallback) remembered14, composer);
            Modifier2 fill = SizeModifiers.fillMaxSize(DefaultModifier.INSTANCE, 1.0F);
            j20 boxPolicy = BoxMeasurePolicies.rememberBoxPolicy(UiConstants.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap localMap = composer.currentLocalMap();
            Modifier2 materialized = CoroutinesKt.materializeModifier(composer, fill);
            NodeDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(PlaybackNode.FACTORY);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.setProperty(UiConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeHelpers2.setProperty(UiConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            ComposeHelpers2.setProperty(UiConstants.SET_COMPOSITE_KEY, composer, keyHash);
            ComposeHelpers2.updateCompositeKey(composer);
            ComposeHelpers2.setProperty(UiConstants.SET_MODIFIER, composer, materialized);
            Boolean peopleKey2 = people;
            // Results are tracked under a key of query, sources and people flag together with the
            // derived display state.
            SearchResultsEffects.track(new SearchKey(query, sources, peopleKey2), displayState, composer, 0);
            // The focus group is named "search" with "input" as its initial entry, and the content
            // lambda receives every value computed above.
            FocusGroups.focusGroup("search", focusScope, "input", false,
                    ComposableLambdas.rememberComposableLambda(444423355,
                    new SearchContentLambda(focused, scope, fling, listState, onAction, shown, panelOpen, onBack, onSectionChange, typeLabel, sourcesLabel, fieldWidth, extraState, viewModel, navigator, searchLabel, labelStyle, allHidden, visibleGroups, peopleMode, serversById, componentIcons,
                    onResultClick, onResultFocus, onFocusChange, sourcesOpen, typeOpen, assistantOpen, viewModelWrapper, dismissed, focusScope, onSourceSelect, serversState, componentsState), composer), composer, 0x61c6 | dirty & 0x70, 8);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SearchContentUpdater(viewModel, focusScope, onBack, onResultClick, onResultFocus, z, onScroll, onAction, viewModelWrapper, section, onSectionChange, i);
        }
    }

    /**
     * Clears the callback with null first, then launches a coroutine in coroutineScope that runs
     * the startup lambda over repositoryContext and state.
     */
    public static final void launchSearch(Callback callback, CoroutineScope coroutineScope, RepositoryContext repositoryContext, ReadableState state) {
        callback.invoke(null);
        LaunchHelpers.launch(coroutineScope, null, null, new StartupLambda(repositoryContext, state, null, 9), 3);
    }

    /**
     * Builds one task for str and contentViewModel, then decides how it runs: if any selected
     * source is a ConnectedSource the task goes to callback and the method returns; otherwise,
     * including for an empty source set, it runs at once.
     */
    public static final void notifyResultChanges(SearchState searchState, Callback callback, ContentViewModel contentViewModel, String str) {
        DispatchTask3 task = new DispatchTask3(19, str, contentViewModel);
        Iterable sources = (Iterable) searchState.sources;
        // An empty collection skips the loop and falls through to running the task directly.
        if (!(sources instanceof Collection) || !((Collection) sources).isEmpty()) {
            for (CacheEntry cacheEntry : (Iterable<CacheEntry>) sources) {
                if (cacheEntry instanceof ConnectedSource) {
                    callback.invoke(task);
                    return;
                }
            }
        }
        task.invoke();
    }

    /**
     * Composable chip for one source. Its title is label when given, else the server's name, else
     * a fixed literal, and its focus key depends on the entry type. Clicking calls onSelect
     * through a remembered callback for cacheEntry, and the chip's icon content is a
     * ReportingLambda over the entry, server and icon.
     */
    public static final void SourceItem(CacheEntry cacheEntry, MediaServerResource mediaServerResource, boolean z, Callback onSelect, String label, String icon, Composer composer, int i, int i2) {
        composer.startRestartGroup(1389731112);
        int dirty;
        // Caller bit 8 switches the comparison for cacheEntry from equality to instance identity.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(cacheEntry) : composer.changedInstance(cacheEntry)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(mediaServerResource) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        // Bits 16 and 32 of i2 mark label and icon as defaulted; both then become null inside the
        // body, whatever value was passed in.
        int labelDefault = i2 & 16;
        String labelValue;
        if (labelDefault != 0) {
            dirty |= 24576;
            labelValue = label;
        } else if ((i & 24576) == 0) {
            labelValue = label;
            dirty |= composer.changed(label) ? 16384 : 8192;
        } else {
            labelValue = label;
        }
        int iconDefault = i2 & 32;
        String iconValue;
        if (iconDefault != 0) {
            dirty |= 196608;
            iconValue = icon;
        } else if ((196608 & i) == 0) {
            iconValue = icon;
            dirty |= composer.changed(icon) ? 131072 : 65536;
        } else {
            iconValue = icon;
        }
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            String title = null;
            if (labelDefault != 0) {
                labelValue = null;
            }
            if (iconDefault != 0) {
                iconValue = null;
            }
            // Example: no label and a server named "Home" gives "Home"; no label and no server
            // name gives the fixed literal.
            if (labelValue == null) {
                if (mediaServerResource != null) {
                    title = mediaServerResource.name;
                }
                if (title == null) {
                    title = "TMDB";
                }
            } else {
                title = labelValue;
            }
            // The click callback is rebuilt when the onSelect slot reads changed (2048) or the
            // entry is reported changed.
            int clickInvalid = ((dirty & 7168) == 2048 ? 1 : 0) | ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(cacheEntry) ? 1 : unchanged);
            Object remembered = composer.rememberedValue();
            if (clickInvalid != 0 || remembered == ComposerEmptyValue.EMPTY) {
                remembered = new DispatchFunction(22, onSelect, cacheEntry);
                composer.updateRememberedValue(remembered);
            }
            Callback onClick = (Callback) remembered;
            String focusKey;
            // Focus keys differ by type: a connected source gives "source:" plus its formatted id,
            // a component gives e.g. "component:c1:s2", and any other entry gives a fixed key.
            if (cacheEntry instanceof ConnectedSource) {
                focusKey = "source:".concat(CacheKeyId.format(((ConnectedSource) cacheEntry).id));
            } else if (cacheEntry instanceof ComponentSource) {
                ComponentSource componentSource = (ComponentSource) cacheEntry;
                focusKey = StringBuilders.concat4("component:", componentSource.componentId, ":", componentSource.sectionId);
            } else {
                focusKey = "tmdb";
            }
            SettingsItemKt.selectableChip(title, z, onClick, FocusGroups.focusKey(DefaultModifier.INSTANCE, focusKey, null, composer, 6, 2), false, ComposableLambdas.rememberComposableLambda(-1661491116, new ReportingLambda(cacheEntry, mediaServerResource, iconValue), composer), composer,
                    dirty >> 3 & 112 | 0xc00000);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemUpdater(cacheEntry, mediaServerResource, z, onSelect, labelValue, iconValue, i, i2);
        }
    }

    /**
     * Composable scrolling column listing an all-sources chip, then one chip per server in list,
     * then one chip per component section in list2; a chip is selected when set contains its entry
     * and every chip reports to onSelect.
     */
    public static final void SourceList(List list, List list2, Set set, Callback onSelect, Modifier2 modifier2, Composer composer, int i) {
        composer.startRestartGroup(1011845282);
        int dirty = i | (composer.changed(list) ? 4 : 2) | (composer.changed(list2) ? 32 : 16) | (composer.changed(set) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changed(modifier2) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Modifier2 scrolled = SettingsItemKt.verticalScroll(modifier2, SettingsItemKt.rememberScrollState(composer), true);
            float spacing = Dimens.itemSpacing;
            RememberKey policy = RememberHelpers.columnMeasurePolicy(new SpacedAlignedArrangement(spacing, true, new ExitInfoCast(27)), UiConstants.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap localMap = composer.currentLocalMap();
            Modifier2 materialized = CoroutinesKt.materializeModifier(composer, scrolled);
            NodeDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(PlaybackNode.FACTORY);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.setProperty(UiConstants.SET_MEASURE_POLICY, composer, policy);
            ComposeHelpers2.setProperty(UiConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            ComposeHelpers2.setProperty(UiConstants.SET_COMPOSITE_KEY, composer, keyHash);
            ComposeHelpers2.updateCompositeKey(composer);
            ComposeHelpers2.setProperty(UiConstants.SET_MODIFIER, composer, materialized);
            CacheEntry allSources = AllSourcesKey.INSTANCE;
            // The all-sources chip is selected only when the set holds AllSourcesKey itself, not
            // when it holds every other source.
            boolean allSelected = set.contains(allSources);
            int selectBits = dirty & 7168;
            // i2 = 48 marks label and icon as defaulted, so the chip's title falls back as
            // SourceItem describes.
            SourceItem(allSources, null, allSelected, onSelect, null, null, composer, selectBits | 54, 48);
            composer.startReplaceGroup(518731723);
            for (MediaServerResource mediaServerResource : (List<MediaServerResource>) list) {
                String id = mediaServerResource.id;
                // Keyed by server id, so chips keep their remembered state when the server list is
                // reordered.
                composer.startMovableGroup(-1579521247, new CacheKeyId(id));
                boolean idChanged = composer.changed(id);
                Object remembered = composer.rememberedValue();
                // The ConnectedSource is remembered per id so the same object is reused for
                // selection lookups and chip keys.
                if (idChanged || remembered == ComposerEmptyValue.EMPTY) {
                    remembered = new ConnectedSource(id);
                    composer.updateRememberedValue(remembered);
                }
                ConnectedSource source = (ConnectedSource) remembered;
                SourceItem(source, mediaServerResource, set.contains(source), onSelect, null, null, composer, selectBits, 48);
                composer.end(false);
            }
            composer.end(false);
            composer.startReplaceGroup(518740349);
            for (SourceSectionInfo sourceSectionInfo : (List<SourceSectionInfo>) list2) {
                composer.startMovableGroup(1674575958, sourceSectionInfo.source);
                ComponentSource source = sourceSectionInfo.source;
                // Component chips pass their section title and icon explicitly, so i2 is 0.
                SourceItem(source, null, set.contains(source), onSelect, sourceSectionInfo.title, sourceSectionInfo.icon, composer, selectBits | 48, 0);
                composer.end(false);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SourceListUpdater(list, list2, set, onSelect, modifier2, i);
        }
    }

    /**
     * Composable drawing a 32-unit icon for a source: the all-sources icon, the component icon
     * named by str, or the server icon for a connected source. A connected source without a server
     * draws nothing, and any other entry type fails through the invalid-branch error.
     */
    public static final void SourceIcon(CacheEntry cacheEntry, MediaServerResource mediaServerResource, String str, Composer composer, int i) {
        composer.startRestartGroup(-1305934186);
        int dirty = (composer.changed(cacheEntry) ? 4 : 2) | i | (composer.changedInstance(mediaServerResource) ? 32 : 16) | (composer.changed(str) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            CardShapes shapes = CardDefaults.SHAPES;
            Modifier2 sized = SizeModifiers.size(DefaultModifier.INSTANCE, 32.0F);
            if (kotlin.jvm.internal.Intrinsics.areEqual(cacheEntry, AllSourcesKey.INSTANCE)) {
                composer.startReplaceGroup(-872295310);
                AppUtils.allSourcesIcon(sized, composer, 0);
                composer.end(false);
            } else if (cacheEntry instanceof ComponentSource) {
                composer.startReplaceGroup(-872293223);
                ComposeHelpers4.componentIcon(str, sized, null, null, composer, dirty >> 6 & 14, 12);
                composer.end(false);
            } else {
                if (!(cacheEntry instanceof ConnectedSource)) {
                    throw ComposeErrors.invalidBranch(-872296560, composer, false);
                }
                composer.startReplaceGroup(-1271203334);
                // Two replace groups with different keys keep the empty and drawn cases in
                // separate slots.
                if (mediaServerResource == null) {
                    composer.startReplaceGroup(-1271203335);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1271203334);
                    SourceArtwork.serverIcon(mediaServerResource.type, mediaServerResource.accessKey, sized, null, null, null, composer, 0, 56);
                    composer.end(false);
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ReportingLambda(cacheEntry, mediaServerResource, str, i);
        }
    }

    /**
     * Composable search field run with scale 1.0 provided under LOCAL_SCALE. It remembers a
     * boolean state, starting false, that is reset each time the placeholder str2 changes. The
     * label, value, state, click handler, flag and content all go to the field's content lambda.
     */
    public static final void SearchField(String str, String str2, boolean z, Supplier2 onClick, String str3, ComposableLambdaImpl content, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1692918036);
        int withValue = i | (composer.changed(str) ? 4 : 2);
        int dirty = ((i & 48) == 0 ? withValue | (composer.changed(str2) ? 32 : 16) : withValue) | (composer.changedBoolean(z) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        int labelDefault = i2 & 16;
        int dirty2;
        String label;
        if (labelDefault != 0) {
            dirty2 = dirty | 24576;
            label = str3;
        } else {
            label = str3;
            dirty2 = dirty | (composer.changed(str3) ? 16384 : 8192);
        }
        int unchanged = 0;
        if (composer.shouldExecute(dirty2 & 1, (74899 & dirty2) != 74898)) {
            if (labelDefault != 0) {
                label = null;
            }
            // The placeholder slot reads 32 only when str2 was reported changed.
            int placeholderChanged = (dirty2 & 112) == 32 ? 1 : unchanged;
            Object remembered = composer.rememberedValue();
            if (placeholderChanged != 0 || remembered == ComposerEmptyValue.EMPTY) {
                remembered = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValueHolder state = (MutableValueHolder) remembered;
            UiHelpers.provideLocal(SizeHolder.LOCAL_SCALE.provides(1.0F), ComposableLambdas.rememberComposableLambda(297550764, new SearchFieldLambda(str2, state, label, str, onClick, z, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemUpdater(str, str2, z, onClick, label, content, i, i2);
        }
    }

    /**
     * Composable dialog titled by a localized label; its content lambda gets the server list,
     * component list, current id, and the manage, select and action callbacks. Closing the dialog
     * calls onDismiss.
     */
    public static final void SourcePicker(List list, String str, Supplier2 onDismiss, Callback onSelect, Supplier2 onManage, List list2, String str2, Callback onServerAction, Callback onComponentAction, Composer composer, int i) {
        list.getClass();
        onDismiss.getClass();
        onSelect.getClass();
        onManage.getClass();
        composer.startRestartGroup(719942821);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // The current id is wrapped in CacheKeyId before comparison; a null id compares as
            // null.
            dirty |= composer.changed(str != null ? new CacheKeyId(str) : null) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedInstance(onManage) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= ((262144 & i) == 0 ? composer.changed(list2) : composer.changedInstance(list2)) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composer.changed(str2) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            dirty |= composer.changedInstance(onServerAction) ? 8388608 : 4194304;
        }
        int dirty2 = (100663296 & i) == 0 ? dirty | (composer.changedInstance(onComponentAction) ? 67108864 : 33554432) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (38347923 & dirty2) != 38347922)) {
            ProvidableLocal language = StringLocals.LANGUAGE;
            ComposeHelpers4.titledDialog(LocalizedStrings.localized("\u9009\u62e9\u6570\u636e\u6e90", "Select source", composer), onDismiss,
                    ComposableLambdas.rememberComposableLambda(938963916, new ComposeLambda4(str2, list, list2, str, onManage, onSelect, onComponentAction, onServerAction, 13), composer), composer,
                    dirty2 >> 3 & 112 | 384);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SourcePickerUpdater(list, str, onDismiss, onSelect, onManage, list2, str2, onServerAction, onComponentAction, i);
        }
    }

    /**
     * Composable switch drawn as a selectable surface. The track colour follows
     * switchState.checked, the content colour follows z2, and the border follows checked. Key
     * handling wraps onClick, semantics carry z, and onToggle handles selection. The colour and
     * shape defaults are chosen by fixed bit masks, traced below.
     */
    public static final void StyledSwitch(SwitchState switchState, boolean z, Supplier2 onClick, Modifier2 modifier2, Supplier2 onToggle, boolean z2, SwitchColors switchColors, ComposableLambdaImpl content, Composer composer, int i) {
        composer.startRestartGroup(-540314461);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(switchState) : composer.changedInstance(switchState)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(modifier2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= composer.changedBoolean(z2) ? 131072 : 65536;
        }
        int dirty2 = ((i & 1572864) == 0 ? dirty | (composer.changed(switchColors) ? 1048576 : 524288) : dirty) | 0xc00000;
        if ((i & 100663296) == 0) {
            dirty2 |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 38347923) != 38347922)) {
            composer.startDefaults();
            // When the caller marks defaults as set and they are still valid, the defaults block
            // is skipped.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            int clickChanged = (dirty2 & 896) == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmptyValue.EMPTY;
            if (clickChanged != 0 || remembered == empty) {
                remembered = new ClearCallback(5, onClick);
                composer.updateRememberedValue(remembered);
            }
            // The key handler is rebuilt only when onClick is reported changed (slot value 256).
            Modifier2 clickable = RowWidgets.withKeyHandler(modifier2, (Callback) remembered);
            int checkedChanged = (dirty2 & 112) == 32 ? 1 : 0;
            Object remembered2 = composer.rememberedValue();
            if (checkedChanged != 0 || remembered2 == empty) {
                remembered2 = new SettingsUpdater(z, 6);
                composer.updateRememberedValue(remembered2);
            }
            Modifier2 semantic = ScrollModifiers.semantics(clickable, false, (Callback) remembered2);
            boolean checked = switchState.checked;
            int shifted18 = dirty2 >> 18;
            int shifted9 = dirty2 >> 9;
            long track;
            if (checked) {
                track = switchColors.checkedContainer;
            } else {
                track = switchColors.uncheckedContainer;
            }
            long contentColor;
            if (z2) {
                contentColor = switchColors.enabledContent;
            } else {
                contentColor = switchColors.disabledContent;
            }
            long focusedContainer = switchColors.focusedContainer;
            long focusedContent = switchColors.focusedContent;
            long border;
            if (checked) {
                border = switchColors.checkedBorder;
            } else {
                border = switchColors.uncheckedBorder;
            }
            long unspecified = ColorUtils.UNSPECIFIED;
            long container;
            // 0x2020 sets only bits 0x20 and 0x2000, so every bit tested here is clear and each
            // branch takes its second option: container, surface, pressed and both faded colours
            // stay unspecified, onContainer is the track colour, onSurface the focused container,
            // selectedContent the content colour, selectedBorder the border and disabledContent
            // unspecified.
            if ((0x2020 & 1) != 0) {
                container = ((ThemeColorSet) composer.consume(ColorLocals.LOCAL_COLORS)).primary();
            } else {
                container = unspecified;
            }
            long onContainer = (0x2020 & 2) != 0 ? ColorLocals.contentColorFor(container, composer) : track;
            long surface;
            if ((0x2020 & 4) != 0) {
                surface = ((ThemeColorSet) composer.consume(ColorLocals.LOCAL_COLORS)).surface();
            } else {
                surface = unspecified;
            }
            long onSurface = (0x2020 & 8) != 0 ? ColorLocals.contentColorFor(surface, composer) : focusedContainer;
            long pressed;
            if ((0x2020 & 0x10) != 0) {
                pressed = surface;
            } else {
                pressed = unspecified;
            }
            long onPressed = ColorLocals.contentColorFor(pressed, composer);
            long fadedSurface;
            if ((0x2020 & 0x40) != 0) {
                fadedSurface = ColorUtils.withAlpha(((ThemeColorSet) composer.consume(ColorLocals.LOCAL_COLORS)).surface(), 0.5F);
            } else {
                fadedSurface = unspecified;
            }
            long selectedContent = (0x80 & 0x2020) != 0 ? ((ThemeColorSet) composer.consume(ColorLocals.LOCAL_COLORS)).onSurface() : contentColor;
            long fadedOutline = (0x100 & 0x2020) != 0 ? ColorUtils.withAlpha(((ThemeColorSet) composer.consume(ColorLocals.LOCAL_COLORS)).outline(), 0.4F) : unspecified;
            long selectedBorder = (0x2020 & 0x200) != 0 ? ((ThemeColorSet) composer.consume(ColorLocals.LOCAL_COLORS)).secondary() : border;
            long disabledContainer;
            if ((0x400 & 0x2020) != 0) {
                disabledContainer = ColorUtils.withAlpha(((ThemeColorSet) composer.consume(ColorLocals.LOCAL_COLORS)).surface(), 0.5F);
            } else {
                disabledContainer = unspecified;
            }
            // Bit 0x800 is clear in 0x2020, so focusedContent keeps the value from switchColors.
            if ((0x800 & 0x2020) != 0) {
                focusedContent = ((ThemeColorSet) composer.consume(ColorLocals.LOCAL_COLORS)).onSurface();
            }
            long disabledContent = (0x2020 & 0x1000) != 0 ? disabledContainer : unspecified;
            SelectableSurfaceColors surfaceColors = new SelectableSurfaceColors(container, onContainer, surface, onSurface, pressed, onPressed, fadedSurface, selectedContent, fadedOutline, selectedBorder, disabledContainer, focusedContent, disabledContent, focusedContent);
            Shape defaultShape = SurfaceDefaults.shape;
            // 0x3fe has bit 1 clear, so the shape is always SurfaceDefaults.shape, used for all
            // ten surface states.
            Shape shape = (0x3fe & 1) != 0 ? ((ShapeTheme) composer.consume(ShapeLocals.LOCAL_SHAPES)).medium : defaultShape;
            SurfaceShapes surfaceShapes = new SurfaceShapes(shape, shape, shape, shape, shape, shape, shape, shape, shape, shape);
            ComposableLambdaImpl wrapped = ComposableLambdas.rememberComposableLambda(-3317309, new SwitchContentLambda(content, 6), composer);
            ComposeHelpers2.SelectableSurface(z, onToggle, semantic, z2, surfaceShapes, surfaceColors, ButtonDefaults.DEFAULT_SCALE, null, null, wrapped, composer,
                    dirty2 >> 3 & 14 | 0x6000000 | shifted9 & 112 | dirty2 >> 6 & 7168, shifted18 & 112 | 384, 1584);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentWrapper(switchState, z, onClick, modifier2, onToggle, z2, switchColors, content, i);
        }
    }

    /**
     * Compares the key code in the high 32 bits of the packed key value with i, e.g. a packed
     * value whose high word is 66 matches only i = 66.
     */
    public static final boolean isKeyCode(int i, KeyEvent keyEvent) {
        return ((int) (ComposeHelpers4.keyPacked(keyEvent) >> 32)) == i;
    }

    /**
     * Collects readable problems for the carousel, when enabled, and for each section, in that
     * order. A missing source yields "<title>: data source not available", and missing values
     * yield e.g. "Movies: missing a, b". An empty list means every checked source is usable.
     */
    public static MutableListBuilder validateSources(Component catalog, WidgetHomeConfig config) {
        catalog.getClass();
        MutableListBuilder problems = ListUtils2.createListBuilder();
        WidgetHomeCarousel carousel = config.carousel;
        boolean enabled = carousel.enabled;
        IssueSourceMissing sourceMissing = IssueSourceMissing.INSTANCE;
        IssueNone none = IssueNone.INSTANCE;
        // A disabled carousel is never checked, so its source may be missing without any message.
        if (enabled) {
            SourceIssue issue = checkSourceState(catalog, carousel.dataSourceId, carousel.params);
            if (!issue.equals(none)) {
                if (issue.equals(sourceMissing)) {
                    problems.add("carousel: data source not available");
                } else {
                    if (!(issue instanceof IssueNeedsEdit)) {
                        IllegalStates.noWhenBranchMatched();
                        return null;
                    }
                    problems.add("carousel: missing ".concat(CollectionUtils2.joinToString(((IssueNeedsEdit) issue).missingParams, null, null, null, null, 63)));
                }
            }
        }
        // Sections are checked whatever the carousel's state and contribute messages in list
        // order.
        for (HomeSectionInfo section : (List<HomeSectionInfo>) config.sections) {
            SourceIssue issue = checkSource(catalog, section);
            String title = section.title;
            if (!issue.equals(none)) {
                if (issue.equals(sourceMissing)) {
                    problems.add(title + ": data source not available");
                    continue;
                }
                if (issue instanceof IssueNeedsEdit) {
                    problems.add(title + ": missing " + CollectionUtils2.joinToString(((IssueNeedsEdit) issue).missingParams, null, null, null, null, 63));
                    continue;
                }
                IllegalStates.noWhenBranchMatched();
                return null;
            }
        }
        return ListUtils2.build(problems);
    }

    /**
     * Builds a descriptor for a non-class structure kind: the builder fills a fresh
     * ElementRegistry and the element count is the number of names it registered. Blank names and
     * StructureKind.CLASS are rejected with an illegal-argument error, and the type parameters are
     * copied into a list.
     */
    public static final SerialDescriptorImpl buildSerialDescriptor(String name, SharedHelpers structureKind, SerialDescriptor[] typeParameters, Callback builder) {
        if (!StringUtil.isBlank(name)) {
            if (!structureKind.equals(StructureKind.CLASS)) {
                ElementRegistry elementRegistry = new ElementRegistry(name);
                builder.invoke(elementRegistry);
                return new SerialDescriptorImpl(name, structureKind, elementRegistry.names.size(), JoinUtils.toList(typeParameters), elementRegistry);
            }
            Errors.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        Errors.throwIllegalArgument("Blank serial names are prohibited");
        return null;
    }

    /**
     * Same checks as buildSerialDescriptor but with no builder, so the descriptor has the element
     * count of an untouched registry.
     */
    public static SerialDescriptorImpl createSerialDescriptor(String name, SharedHelpers structureKind, SerialDescriptor[] typeParameters) {
        if (!StringUtil.isBlank(name)) {
            if (!structureKind.equals(StructureKind.CLASS)) {
                ElementRegistry elementRegistry = new ElementRegistry(name);
                return new SerialDescriptorImpl(name, structureKind, elementRegistry.names.size(), JoinUtils.toList(typeParameters), elementRegistry);
            }
            Errors.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        Errors.throwIllegalArgument("Blank serial names are prohibited");
        return null;
    }

    /**
     * Raises any requested capacity below 16 to 16, e.g. 5 gives 16 and 40 stays 40.
     */
    public static int clampMinCapacity(int minCapacity) {
        if (minCapacity < 16) {
            return 16;
        }
        return minCapacity;
    }

    /**
     * Caps the value at 4000, e.g. 6000 gives 4000; smaller and negative values pass unchanged.
     */
    public static long clampToLimit(long ms) {
        if (ms > 4000) {
            return 4000;
        }
        return ms;
    }

    /**
     * Clamps x into [min, max], e.g. (15, 0, 10) gives 10; min above max throws
     * IllegalArgumentException, and min equal to max returns that value.
     */
    public static double coerceInDouble(double x, double min, double max) {
        if (min <= max) {
            return x < min ? min : x > max ? max : x;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    public static float coerceInFloat(float x, float min, float max) {
        if (min <= max) {
            return x < min ? min : x > max ? max : x;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    public static int coerceInInt(int x, int min, int max) {
        if (min <= max) {
            return x < min ? min : x > max ? max : x;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    /**
     * Clamps x into the range's first..last, e.g. 12 in 0..10 gives 10; an empty range goes to the
     * error helper with the range in the message.
     */
    public static int coerceInRange(int x, IntRange range) {
        int end = range.last;
        int start = range.first;
        if (range.isEmpty()) {
            TypeCasts.throwIllegalArgumentWithChar("Cannot coerce value to an empty range: ", range, 46);
            return 0;
        } else if (x < Integer.valueOf(start).intValue()) {
            return Integer.valueOf(start).intValue();
        } else {
            return x > Integer.valueOf(end).intValue() ? Integer.valueOf(end).intValue() : x;
        }
    }

    /**
     * Long version of the clamp; the message is built with StringBuilders but reads the same as
     * the other overloads.
     */
    public static long coerceInLong(long x, long min, long max) {
        if (min <= max) {
            return x < min ? min : x > max ? max : x;
        }
        throw new IllegalArgumentException(StringBuilders.longMessageBuilder(max, "Cannot coerce value to an empty range: maximum ", " is less than minimum ").append(min).append('.').toString());
    }

    /**
     * Lists the resource's fields in a fixed order, from type through connected, so two resources
     * can be compared field by field.
     */
    public static final List toFieldList(MediaServerResource mediaServerResource) {
        return ListUtils2.listOf(mediaServerResource.type, mediaServerResource.serviceName, mediaServerResource.address, mediaServerResource.port, mediaServerResource.secure, mediaServerResource.token, mediaServerResource.apiKey, mediaServerResource.userId, mediaServerResource.url, mediaServerResource.hostOverride, mediaServerResource.routes, mediaServerResource.resourceNames, mediaServerResource.selected, mediaServerResource.connected);
    }

    /**
     * Accepts every item; subclasses can narrow this.
     */
    public boolean accepts(InputItem item) {
        return true;
    }

    /**
     * Subclasses decode bytes into a string using the two int arguments and report failure with
     * DecodingException.
     */
    public abstract String decodeBytes(byte[] bArr, int i, int i2) throws DecodingException;

    /**
     * Subclasses encode str into bArr using the two int arguments and return an int result.
     */
    public abstract int encodeInto(String str, byte[] bArr, int i, int i2);

    /**
     * Subclasses decide where a message goes.
     */
    public abstract void logMessage(String str);

    /**
     * Second constructor that ignores its argument and sets nothing up.
     */
    public UiUtils(int i) {
    }
}
