/*
 * Bundles twenty-nine small callbacks plus a default into one Callback type. caseIndex, fixed at
 * construction, picks the branch that invoke runs. Each branch casts the stored objects left and
 * right, along with the invoke argument, to the types it needs. Most branches perform a side
 * effect and return o57.a; others build and return a new object, a Boolean, a Long, a filtered
 * list or a font result. A mismatch between caseIndex and the stored objects surfaces only when
 * invoke runs, as a ClassCastException.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import android.graphics.Typeface;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class SwitchLambda2 implements Callback {
    /**
     * Branch selector read by invoke: 0 to 28 each have their own branch, and every other value
     * runs the default branch.
     */
    public final int caseIndex;
    /**
     * Typed per branch: each case casts left and right to different classes, so the pair has no
     * meaning apart from caseIndex.
     */
    public final Object left;
    public final Object right;

    /**
     * Fixes caseIndex at 21 and stores the arguments crosswise, the string in right and the
     * primitive in left, which is where case 21 casts them from.
     */
    public SwitchLambda2(String str, JsonPrimitive playbackUseCases) {
        this.caseIndex = 21;
        this.right = str;
        this.left = playbackUseCases;
    }

    /**
     * The caller must pass left and right of the classes the chosen branch casts to; nothing
     * checks this until invoke.
     */
    public SwitchLambda2(int i, Object left, Object right) {
        this.caseIndex = i;
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            // True starts PerfLog for the stored activity and string, but is skipped when the
            // activity is null. False clears logFileName and posts IndexedRunnable(5) to the
            // PerfLog handler only if a value is present, so a second false call in a row posts
            // nothing.
            case 0:
                HostActivity hostActivity = (HostActivity) this.left;
                String str = (String) this.right;
                if (!((Boolean) obj).booleanValue()) {
                    List list = PerfLog.PHASE_NAMES;
                    qd6 mutableStateFlow = PerfLog.logFileName;
                    if (mutableStateFlow.getValue() != null) {
                        mutableStateFlow.k(null);
                        PerfLog.handler().post(new IndexedRunnable(5));
                    }
                } else if (hostActivity != null) {
                    List list2 = PerfLog.PHASE_NAMES;
                    PerfLog.start(hostActivity, str);
                }
                return o57.a;
            // The Throwable argument is not inspected, so the stored event is emitted whether a
            // failure or null is passed; case 27 does the same.
            case 1:
                EventEmitter eventEmitter = (EventEmitter) this.left;
                FlowEvent eventItem = (FlowEvent) this.right;
                Throwable th = (Throwable) obj;
                eventEmitter.tryEmit(eventItem);
                return o57.a;
            // Returns a new PendingQueue pairing the stored collector with a CloseRunnable built
            // on the stored ScopedCollector.
            case 2:
                ne3 flowCollector = (ne3) this.left;
                ScopedCollector scopedCollector = (ScopedCollector) this.right;
                g11 coroutineScope = (g11) obj;
                CloseRunnable closeRunnable = new CloseRunnable(1, scopedCollector);
                return new PendingQueue(flowCollector, closeRunnable);
            // The provider is set before updatePosition so the recalculation uses the new
            // provider; swapping the two calls would position against the old one.
            case 3:
                PopupView positionTarget = (PopupView) this.left;
                positionTarget.setPositionProvider((wj3) this.right);
                positionTarget.updatePosition();
                return new IndexedDisposable(0);
            // The incoming modifier starts the chain and the stored one is appended after it, so
            // the stored modifier always ends what the node receives.
            case 4:
                PlaybackNode playbackNode = (PlaybackNode) this.left;
                Modifier2 modifier2 = (Modifier2) this.right;
                playbackNode.setModifier(((Modifier2) obj).then(modifier2));
                return o57.a;
            // Closes and clears the left holder's session, then cancels and clears the right
            // holder's job. Both end up null, so a repeated call finds nothing and does nothing.
            case 5:
                Frame frame = (Frame) obj;
                WebSocketHolder webSocketHolder = (WebSocketHolder) this.left;
                WebSocketHolder sessionHolder = (WebSocketHolder) this.right;
                Unit unit = o57.a;
                WebSocketSession closeable2 = webSocketHolder.session;
                if (closeable2 != null) {
                    closeable2.close();
                }
                webSocketHolder.session = null;
                CancellableJob cancellableJob = sessionHolder.job;
                if (cancellableJob != null) {
                    cancellableJob.cancel((java.util.concurrent.CancellationException) null);
                }
                sessionHolder.job = null;
                return unit;
            // The event is added to the bus before the ActionRunnable2 carrying the same bus and
            // event is created and returned.
            case 6:
                EventBus sink = (EventBus) this.left;
                ViewEvent params = (ViewEvent) this.right;
                sink.add(params);
                return new ActionRunnable2(0, sink, params);
            // getClass() on the connection throws NullPointerException for a null connection
            // before the delegate runs; case 14 follows the same pattern with a ConstraintRule.
            case 7:
                DbConnection db = (DbConnection) obj;
                ForeignKeyChecker foreignKeyChecker = (ForeignKeyChecker) this.left;
                BackupReceiptEntity backupReceiptEntity = (BackupReceiptEntity) this.right;
                db.getClass();
                foreignKeyChecker.delegate.check(db, backupReceiptEntity);
                return o57.a;
            // The callback fires only when the new value differs from the value captured in left
            // at construction, compared null-safely. left never changes, so every call compares
            // against that same snapshot.
            case 8:
                oo6 textFieldValue = (oo6) obj;
                Callback callback = (Callback) this.right;
                if (!StringUtils3.nullSafeEquals((oo6) this.left, textFieldValue)) {
                    callback.invoke(textFieldValue);
                }
                return o57.a;
            // Hands the stored MeasuredNode and the block of the stored BlockGraphicsLayerModifier
            // to kr4.m together with the placement scope argument.
            case 9:
                kr4 placementScope = (kr4) obj;
                kr4.m(placementScope, (MeasuredNode) this.left, 0, 0, ((BlockGraphicsLayerModifier) this.right).block, 4);
                return o57.a;
            // b() is called on the draw context before the stored object is drawn with the stored
            // FloatSampleHandler; case 11 does the same but draws the painter taken from a
            // PainterHolder.
            case 10:
                w93 drawContext = (w93) obj;
                drawContext.b();
                ft1.d0(drawContext, (bf) this.left, (FloatSampleHandler) this.right, 0.0f, null, 60);
                return o57.a;
            case 11:
                w93 drawContext2 = (w93) obj;
                drawContext2.b();
                ft1.d0(drawContext2, ((PainterHolder) this.left).painter, (FloatSampleHandler) this.right, 0.0f, null, 60);
                return o57.a;
            // True only when the progress is not done and the flag is not active: done false and
            // active false gives true, and either one true gives false.
            case 12:
                return Boolean.valueOf((((ProgressState) this.left).done || ((FlagHolder) this.right).active) ? false : true);
            case 13:
                Throwable th2 = (Throwable) obj;
                ((RequestQueue) this.left).requests.remove((RequestEntry) this.right);
                return o57.a;
            // Drops the stored entry from the queue's requests whatever Throwable, or null, is
            // passed in.
            case 14:
                DbConnection db2 = (DbConnection) obj;
                ConstraintChecker constraintChecker = (ConstraintChecker) this.left;
                ConstraintRule constraintRule = (ConstraintRule) this.right;
                db2.getClass();
                constraintChecker.delegate.check(db2, constraintRule);
                return o57.a;
            // Estimates how many bytes to read from dataSpec.position onward. A negative
            // remainingLength is treated as unknown, so dataSpec.length is used. Otherwise the
            // remaining length is reduced by how far dataSpec.position is ahead of the source
            // position: remaining 1000, dataSpec.position 300 and source position 100 give 800.
            case 15:
                DataSpec dataSpec = (DataSpec) obj;
                CachedVideoDataSource cachedVideoDataSource = (CachedVideoDataSource) this.left;
                String str2 = (String) this.right;
                dataSpec.getClass();
                long j = cachedVideoDataSource.remainingLength;
                long j2;
                if (j < 0) {
                    j = dataSpec.length;
                } else {
                    j -= dataSpec.position - cachedVideoDataSource.position;
                }
                // The cache is consulted only when it exists and the estimate is positive.
                // Otherwise j2 is 0 and the estimate stands, unless it is zero or below.
                CacheBackend contentCache = cachedVideoDataSource.cacheSource;
                if (contentCache != null && j > 0) {
                    long j3 = dataSpec.position;
                    // The lookup runs while holding the cache's monitor and first checks through
                    // ensureTrue that the cache is not closed. When no content exists for the key
                    // in right, j2 becomes -j4, the negated request length.
                    synchronized (contentCache) {
                        TextAppender.ensureTrue(!contentCache.isClosed());
                        long j4 = j == -1 ? Long.MAX_VALUE : j;
                        CacheLayer cacheLayer = contentCache.cachedContent(str2);
                        if (cacheLayer != null) {
                            j2 = cacheLayer.getCachedLength(j3, j4);
                        } else {
                            j2 = -j4;
                        }
                    }
                } else {
                    j2 = 0L;
                }
                // A negative j2 caps the estimate at -j2: with j 800 and j2 -500 the result is
                // 500, and with no cached content j2 is -j, so j is unchanged. A non-negative j2
                // leaves a positive j as it is, and a j of zero or below is replaced by
                // dataSpec.length.
                if (j2 < 0) {
                    j = Math.min(j, -j2);
                } else if (j <= 0) {
                    j = dataSpec.length;
                }
                return Long.valueOf(j);
            // The MediaRatingKey argument is only null-checked, and the key stored in right is the
            // one passed to the fetch. The returned RatingRequest pairs a state initialised to
            // RatingsLoading.INSTANCE with the result of launching FetchRatingsContinuation. That
            // launch uses the AuthService scope, the Default dispatcher and j11.LAZY.
            case 16:
                MediaRatingKey mediaKey = (MediaRatingKey) this.right;
                ((MediaRatingKey) obj).getClass();
                qd6 wrapNullable = MediaUiUtils2.wrapNullable(RatingsLoading.INSTANCE);
                kotlinx.coroutines.CoroutineScope coroutineScope2 = ((AuthService) this.left).scope;
                kotlinx.coroutines.Dispatchers dispatcherSet = kotlinx.coroutines.Dispatchers.INSTANCE;
                return new RatingRequest(wrapNullable, StringUtils3.launch(coroutineScope2, kotlinx.coroutines.Dispatchers.getDefault(), j11.LAZY, new FetchRatingsContinuation(this.left, mediaKey, wrapNullable, null, 10)));
            // b() runs only when the holder currently has an entry whose route differs from the
            // stored entry's route. A null stored entry counts as a null route.
            case 17:
                w93 drawContext3 = (w93) obj;
                NavEntry navEntry = (NavEntry) this.left;
                FlowSource flowSource = (MutableValueHolder) this.right;
                drawContext3.getClass();
                if (((NavEntry) flowSource.getValue()) != null) {
                    NavEntry navEntry2 = (NavEntry) flowSource.getValue();
                    if (!StringUtils3.nullSafeEquals(navEntry2 != null ? navEntry2.getRoute() : null, navEntry != null ? navEntry.getRoute() : null)) {
                        drawContext3.b();
                    }
                }
                return o57.a;
            // Logs the component string only when it is non-null, then pops the back stack in
            // every case.
            case 18:
                String str3 = (String) obj;
                NavigationController navigationController = (NavigationController) this.left;
                AppContainer appContainer = (AppContainer) this.right;
                if (str3 != null) {
                    CoroutineRunner.log("resources", "component:" + str3);
                }
                navigationController.popBackStack();
                return o57.a;
            // Progress comes from the left holder's current number as a float. Mode is 2 when the
            // right holder has a drawable and 0 otherwise.
            case 19:
                Controller2 controller2 = (Controller2) obj;
                controller2.getClass();
                controller2.setProgress(((Number) ((FlowSource) this.left).getValue()).floatValue());
                controller2.setMode(((DrawableHolder) this.right).drawable != null ? 2 : 0);
                return o57.a;
            // b() always runs, but the ft1.m0 draw with the stored FloatSampleHandler happens only
            // while the state is focused or pressed.
            case 20:
                w93 drawContext4 = (w93) obj;
                HighlightState highlightState = (HighlightState) this.left;
                drawContext4.b();
                if ((Boolean) highlightState.focused.getValue() || (Boolean) highlightState.pressed.getValue()) {
                    ft1.m0(drawContext4, (FloatSampleHandler) this.right, 0L, 0L, 0.0f, null, 126);
                }
                return o57.a;
            // Reads player_settings from the state's JSON, then its nativeDanmakuDisplay object;
            // each level falls back to the empty map when missing or not a JSON object. The new
            // object is that map plus the pair of the key in right and the primitive in left. It
            // is handed to updateSetting under the nativeDanmakuDisplay key.
            case 21:
                PlayerState playerState = (PlayerState) obj;
                Map emptyMap = EmptyMaps.EMPTY;
                playerState.getClass();
                Object obj2 = playerState.json.get("player_settings");
                Map jsonObject = obj2 instanceof JsonObject ? (JsonObject) obj2 : null;
                if (jsonObject == null) {
                    jsonObject = emptyMap;
                }
                Object obj3 = jsonObject.get("nativeDanmakuDisplay");
                Map jsonObject2 = obj3 instanceof JsonObject ? (JsonObject) obj3 : null;
                if (jsonObject2 != null) {
                    emptyMap = jsonObject2;
                }
                List list3 = PlayerSettings.settingDefinitions;
                return PlayerSettings.updateSetting(playerState, "nativeDanmakuDisplay", new JsonObject(MapUtils.plusPair(emptyMap, new Pair2((String) this.right, (JsonPrimitive) this.left))));
            // Removes a source only when the first list entry with the stored source's id equals
            // the stored source itself, and the returned new list then drops every entry with that
            // id. Otherwise, including a missing id, the message in right goes to Errors.report
            // and null is returned. Example: ids a, b, a with the first a equal to the stored
            // source give a list holding only b.
            case 22:
                List list4 = (List) obj;
                DanmakuSource danmakuSource = (DanmakuSource) this.left;
                String str4 = danmakuSource.id;
                String str5 = (String) this.right;
                list4.getClass();
                Iterator it = list4.iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next = it.next();
                    if (StringUtils3.nullSafeEquals(((DanmakuSource) next).id, str4)) {
                        match = next;
                        break;
                    }
                }
                boolean nullSafeEquals = StringUtils3.nullSafeEquals(match, danmakuSource);
                if (nullSafeEquals) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj4 : list4) {
                        if (!StringUtils3.nullSafeEquals(((DanmakuSource) obj4).id, str4)) {
                            arrayList.add(obj4);
                        }
                    }
                    return arrayList;
                }
                Errors.report(str5);
                return null;
            // The holder's string is read when invoke runs, not at construction, and is passed
            // with the view model into ActionRunnable2(1, ...).
            case 23:
                FlowSource flowSource2 = (MutableValueHolder) this.left;
                return new ActionRunnable2(1, (String) flowSource2.getValue(), (PlaybackViewModel) this.right);
            // The flag is set to true exactly when the two stored dates are equal under
            // LocalDate.equals, and to false otherwise.
            case 24:
                ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) obj;
                LocalDate localDate = (LocalDate) this.left;
                LocalDate localDate2 = (LocalDate) this.right;
                actionDispatcher2.getClass();
                boolean equals = localDate.equals(localDate2);
                ActionDispatchers.setFlag(actionDispatcher2, equals);
                return o57.a;
            // Returns only the state field of the findFavoriteState result for the given kind and
            // the two stored maps.
            case 25:
                ContentKind contentKind = (ContentKind) obj;
                Map map = (Map) this.left;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.right;
                contentKind.getClass();
                return CommonUtilsKt.findFavoriteState(map, linkedHashMap, contentKind).state;
            // Only ever disables: setEnabled(false) runs when the holder's value is false and the
            // toggle is not enabled, and nothing happens otherwise.
            case 26:
                VisibilityObserver visibilityObserver = (VisibilityObserver) obj;
                FlowSource flowSource3 = (MutableValueHolder) this.left;
                ToggleFlag toggleFlag = (ToggleFlag) this.right;
                visibilityObserver.getClass();
                if (!((Boolean) flowSource3.getValue()).booleanValue() && !toggleFlag.enabled) {
                    visibilityObserver.setEnabled(false);
                }
                return o57.a;
            // Same behaviour as case 1: the stored event is emitted and the Throwable is ignored.
            case 27:
                Throwable th3 = (Throwable) obj;
                EventEmitter eventEmitter2 = (EventEmitter) this.left;
                FlowEvent flowEvent = (FlowEvent) this.right;
                eventEmitter2.tryEmit(flowEvent);
                return o57.a;
            // Resolves a typeface for the stored font request. A FontListFamily goes through
            // weight matching, caching and loading here. Any other family leaves fontResult null
            // and is handed to the platform typefaces further down. The Callback argument is used
            // only for an asynchronous load.
            case 28:
                Callback callback2 = (Callback) obj;
                FontResolver fontResolver = (FontResolver) this.left;
                u37 fontRequest = (u37) this.right;
                sf2 fontRequestCache = fontResolver.fontRequestCache;
                de cacheStore = fontResolver.cacheStore;
                ks1 loadingFunction = fontResolver.loadingFunction;
                fontRequestCache.getClass();
                mf2 fontFamily = fontRequest.family;
                Object fontResult;
                if (!(fontFamily instanceof FontListFamily)) {
                    fontResult = null;
                } else {
                    List fonts = ((FontListFamily) fontFamily).fonts;
                    FontWeight fontWeight = fontRequest.weight;
                    int fontStyle = fontRequest.style;
                    // Exact weight match first
                    ArrayList matches = new ArrayList<>(fonts.size());
                    // A font counts as an exact match only when its weight equals the requested
                    // weight and the requested style is 0. All exact matches are kept, and the
                    // first of them is loaded later.
                    for (int i = 0; i < fonts.size(); i++) {
                        Object font = fonts.get(i);
                        if (StringUtils3.nullSafeEquals(((FontFile) font).weight, fontWeight) && fontStyle == 0) {
                            matches.add(font);
                        }
                    }
                    if (matches.isEmpty()) {
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        for (int i = 0; i < fonts.size(); i++) {
                            Object font = fonts.get(i);
                            ((FontFile) font).getClass();
                            if (fontStyle == 0) {
                                sameStyle.add(font);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // The requested weight picks the search: below W400 prefers lighter fonts
                        // and above W500 prefers heavier ones. From W400 to W500 inclusive, the
                        // bounded search applies.
                        int lowerOrder = fontWeight.compareTo(FontWeight.W400);
                        int target = fontWeight.weight;
                        if (lowerOrder < 0) {
                            // Light request: closest lighter weight, else closest heavier
                            FontWeight lighter = null;
                            // One pass tracks the heaviest weight below the target and the
                            // lightest above it, and an equal weight sets both and stops. Example:
                            // target 300 with weights 100, 200 and 500 picks 200; with only 500
                            // present, lighter stays null and falls back to 500.
                            FontWeight heavier = null;
                            for (int i = 0; i < fonts.size(); i++) {
                                FontWeight candidate = ((FontFile) fonts.get(i)).weight;
                                int value = candidate.weight;
                                if (StringUtils3.compareInts(value, target) < 0) {
                                    if (lighter == null || StringUtils3.compareInts(value, lighter.weight) > 0) {
                                        lighter = candidate;
                                    }
                                } else {
                                    if (StringUtils3.compareInts(value, target) <= 0) {
                                        lighter = candidate;
                                        heavier = lighter;
                                        break;
                                    }
                                    if (heavier == null || StringUtils3.compareInts(value, heavier.weight) < 0) {
                                        heavier = candidate;
                                    }
                                }
                            }
                            if (lighter == null) {
                                lighter = heavier;
                            }
                            // Every font whose weight equals the chosen one is collected, so
                            // several files with that weight all become matches. An empty font
                            // list leaves both weights null and matches empty.
                            matches = new ArrayList<>(fonts.size());
                            for (int i = 0; i < fonts.size(); i++) {
                                Object font = fonts.get(i);
                                if (StringUtils3.nullSafeEquals(((FontFile) font).weight, lighter)) {
                                    matches.add(font);
                                }
                            }
                        } else {
                            FontWeight upperBound = FontWeight.W500;
                            if (fontWeight.compareTo(upperBound) > 0) {
                                // Heavy request: closest heavier weight, else closest lighter
                                FontWeight lighter = null;
                                // Same pass as the light case, but the heavier candidate wins when
                                // one exists. Example: target 700 with weights 400, 600 and 800
                                // picks 800; with only 400 and 600 it picks 600.
                                FontWeight heavier = null;
                                for (int i = 0; i < fonts.size(); i++) {
                                    FontWeight candidate = ((FontFile) fonts.get(i)).weight;
                                    int value = candidate.weight;
                                    if (StringUtils3.compareInts(value, target) < 0) {
                                        if (lighter == null || StringUtils3.compareInts(value, lighter.weight) > 0) {
                                            lighter = candidate;
                                        }
                                    } else {
                                        if (StringUtils3.compareInts(value, target) <= 0) {
                                            lighter = candidate;
                                            heavier = lighter;
                                            break;
                                        }
                                        if (heavier == null || StringUtils3.compareInts(value, heavier.weight) < 0) {
                                            heavier = candidate;
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matches = new ArrayList<>(fonts.size());
                                for (int i = 0; i < fonts.size(); i++) {
                                    Object font = fonts.get(i);
                                    if (StringUtils3.nullSafeEquals(((FontFile) font).weight, lighter)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                // Middle request: search up to the upper bound first
                                FontWeight lighter = null;
                                // Only weights up to W500 are considered, preferring the lightest
                                // one at or above the target. Example: target 400 with weights
                                // 300, 500 and 700 picks 500, since 700 is outside the bound; with
                                // only 300 and 700 it picks 300.
                                FontWeight heavier = null;
                                for (int i = 0; i < fonts.size(); i++) {
                                    FontWeight candidate = ((FontFile) fonts.get(i)).weight;
                                    if (StringUtils3.compareInts(candidate.weight, upperBound.weight) <= 0) {
                                        int value = candidate.weight;
                                        if (StringUtils3.compareInts(value, target) < 0) {
                                            if (lighter == null || StringUtils3.compareInts(value, lighter.weight) > 0) {
                                                lighter = candidate;
                                            }
                                        } else {
                                            if (StringUtils3.compareInts(value, target) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || StringUtils3.compareInts(value, heavier.weight) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matches = new ArrayList<>(fonts.size());
                                for (int i = 0; i < fonts.size(); i++) {
                                    Object font = fonts.get(i);
                                    if (StringUtils3.nullSafeEquals(((FontFile) font).weight, lighter)) {
                                        matches.add(font);
                                    }
                                }
                                // Matches stay empty here only when no font weighs W500 or less,
                                // because otherwise the bounded pass always selects a weight.
                                if (matches.isEmpty()) {
                                    // Nothing below the bound: search from the bound upwards
                                    FontWeight lowerLimit = FontWeight.W500;
                                    FontWeight lighterFallback = null;
                                    FontWeight heavierFallback = null;
                                    for (int i = 0; i < fonts.size(); i++) {
                                        FontWeight candidate = ((FontFile) fonts.get(i)).weight;
                                        if (lowerLimit == null || StringUtils3.compareInts(candidate.weight, lowerLimit.weight) >= 0) {
                                            int value = candidate.weight;
                                            if (StringUtils3.compareInts(value, target) < 0) {
                                                if (lighterFallback == null || StringUtils3.compareInts(value, lighterFallback.weight) > 0) {
                                                    lighterFallback = candidate;
                                                }
                                            } else {
                                                if (StringUtils3.compareInts(value, target) <= 0) {
                                                    lighterFallback = candidate;
                                                    heavierFallback = lighterFallback;
                                                    break;
                                                }
                                                if (heavierFallback == null || StringUtils3.compareInts(value, heavierFallback.weight) < 0) {
                                                    heavierFallback = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (heavierFallback != null) {
                                        lighterFallback = heavierFallback;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    for (int i = 0; i < fonts.size(); i++) {
                                        Object font = fonts.get(i);
                                        if (StringUtils3.nullSafeEquals(((FontFile) font).weight, lighterFallback)) {
                                            matches.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    AsyncFontCache asyncCache = fontRequestCache.asyncCache;
                    Pair2 loadResult;
                    // Only the first match is loaded; with no match at all, the loadingFunction
                    // result is used directly.
                    if (matches.size() > 0) {
                        FontFile firstFont = (FontFile) matches.get(0);
                        firstFont.getClass();
                        SyncLock lock = (SyncLock) asyncCache.lock;
                        Object loaded;
                        lookup: {
                            // Checks the bounded result cache and then the permanent cache under
                            // the shared lock. A hit, including a remembered null, skips loading
                            // entirely through break lookup.
                            synchronized (lock) {
                                cacheStore.getClass();
                                FontCacheKey key = new FontCacheKey(firstFont);
                                CachedFont cached = (CachedFont) ((BoundedCache) asyncCache.resultCache).get(key);
                                if (cached == null) {
                                    cached = (CachedFont) ((StoreMap) asyncCache.permanentCache).get(key);
                                }
                                if (cached != null) {
                                    loaded = cached.value;
                                    break lookup;
                                }
                            }
                            // Loading runs outside the lock. A thrown exception is replaced by the
                            // loadingFunction result for the whole request, and that value is what
                            // gets cached.
                            try {
                                loaded = cacheStore.load(firstFont);
                            } catch (Exception e) {
                                loaded = loadingFunction.invoke(fontRequest);
                            }
                            asyncCache.getClass();
                            cacheStore.getClass();
                            FontCacheKey storeKey = new FontCacheKey(firstFont);
                            synchronized ((SyncLock) asyncCache.lock) {
                                // Failed loads are remembered permanently, successes in the bounded cache
                                if (loaded == null) {
                                    ((StoreMap) asyncCache.permanentCache).put(storeKey, new CachedFont(null));
                                } else {
                                    ((BoundedCache) asyncCache.resultCache).put(storeKey, new CachedFont(loaded));
                                }
                            }
                        }
                        // A null typeface, freshly loaded or a cached failure, is replaced by the
                        // loadingFunction result. The request's adjustments, weight and style are
                        // then applied with the chosen font file.
                        Object loadedTypeface = loaded == null ? loadingFunction.invoke(fontRequest) : loaded;
                        Object adjustedTypeface = CommonUtilsKt.applyFontAdjustments(fontRequest.adjustments, loadedTypeface, firstFont, fontRequest.weight, fontRequest.style);
                        loadResult = new Pair2(null, adjustedTypeface);
                    } else {
                        Object fallbackTypeface = loadingFunction.invoke(fontRequest);
                        loadResult = new Pair2(null, fallbackTypeface);
                    }
                    // A null first element yields a ready result holding the typeface. A list of
                    // pending fonts would instead launch an AsyncFontLoad in the cache's scope
                    // with the callback and return a pending result wrapping it.
                    List pendingFonts = (List) loadResult.first;
                    Object immediateTypeface = loadResult.second;
                    if (pendingFonts == null) {
                        fontResult = new FontResultReady(immediateTypeface, true);
                    } else {
                        AsyncFontCache pendingCache = fontRequestCache.asyncCache;
                        AsyncFontLoad asyncLoad = new AsyncFontLoad(pendingFonts, immediateTypeface, fontRequest, pendingCache, callback2, cacheStore);
                        StringUtils3.launch(fontRequestCache.scope, null, j11.UNDISPATCHED, asyncLoad, 1);
                        fontResult = new FontResultPending(asyncLoad);
                    }
                }
                // Platform fallback for families that are not font lists: null or
                // DefaultFontFamily use createDefault and SansSerifFontFamily uses createNamed.
                // Any other family reaches Errors.illegalState with "Could not load font".
                if (fontResult == null) {
                    TypefaceFactory typefaces = (TypefaceFactory) fontResolver.requestQueue.typefaces;
                    mf2 platformFamily = fontRequest.family;
                    int platformStyle = fontRequest.style;
                    FontWeight platformWeight = fontRequest.weight;
                    FontResultReady platformResult;
                    platform: {
                        Typeface platformTypeface;
                        if (platformFamily != null && !(platformFamily instanceof DefaultFontFamily)) {
                            if (!(platformFamily instanceof SansSerifFontFamily)) {
                                platformResult = null;
                                break platform;
                            }
                            platformTypeface = typefaces.createNamed((SansSerifFontFamily) platformFamily, platformWeight, platformStyle);
                        } else {
                            platformTypeface = typefaces.createDefault(platformWeight, platformStyle);
                        }
                        platformResult = new FontResultReady(platformTypeface, true);
                    }
                    if (platformResult != null) {
                        fontResult = platformResult;
                    } else {
                        Errors.illegalState("Could not load font");
                        fontResult = null;
                    }
                }
                return fontResult;
            // Runs for every caseIndex outside 0 to 28 and removes the stored DelayedRunnable from
            // the holder's handler, whatever Throwable is passed.
            default:
                Throwable th4 = (Throwable) obj;
                HandlerHolder handlerHolder = (HandlerHolder) this.left;
                DelayedRunnable delayedRunnable = (DelayedRunnable) this.right;
                handlerHolder.getHandler().removeCallbacks(delayedRunnable);
                return o57.a;
        }
    }
}
