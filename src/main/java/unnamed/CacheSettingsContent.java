/*
 * Composable body for a cache settings screen. invoke runs under a Compose composer, finds the
 * SettingsSection whose key matches cacheType, and draws a heading whose content lambda receives
 * nearly every captured field. Around the heading it keeps a launched effect keyed on the cache
 * name and the two flags, a back handler, a confirm dialog while pendingClear holds a CacheKind,
 * and a pin dialog while pendingReset holds a Boolean. Callbacks are cached in the composer's slot
 * table and rebuilt only when their inputs change, so the rememberedValue reads must stay in the
 * same order on every composition.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;

public final class CacheSettingsContent implements TriFunction {
    public final boolean isPlaybackRetained;
    public final boolean isDebug;
    public final CoroutineScope cacheKey;
    public final Counter cacheType;
    public final boolean isActive;
    public final Map entries;
    public final Supplier2 onClose;
    public final MutableValueHolder cacheName;
    public final MutableValueHolder showClearDialog;
    public final MutableValueHolder pendingClear;
    public final MutableValueHolder pendingReset;
    public final Counter sizeLimit;
    public final PlayerViewModel2 viewModel;
    public final Supplier2 onRefresh;
    public final MutableValueHolder pendingDelete;
    public final CoroutineScope2 scope;
    public final FeedbackViewModel feedbackViewModel;
    public final LinkedHashMap cachedSizes;
    public final LinkedHashMap cachedCounts;
    public final LinkedHashMap cachedDates;
    public final LinkedHashMap cachedStates;
    public final LinkedHashMap cachedNames;
    public final FlowSource sizeFlow;
    public final FlowSource countFlow;
    public final MutableValueHolder activeState;
    public final LinkedHashMap usageMap;
    public final Supplier2 onOpenFolder;
    public final Supplier2 onDeleteEntry;
    public final Context context;
    public final Supplier2 onCancel;
    public final FlowSource sizeLabel;
    public final FlowSource countLabel;
    public final MutableValueHolder lastCleared;
    public final FlowSource lastUpdated;
    public final FlowSource statusText;
    public final FlowSource errorText;
    public final FlowSource emptyText;
    public final FlowSource footerText;

    /**
     * Only stores its arguments; nothing is read until invoke runs. The MutableValueHolder
     * arguments are stored into FlowSource fields, so the holder type must be assignable to
     * FlowSource.
     */
    public CacheSettingsContent(boolean isPlaybackRetained, boolean isDebug, CoroutineScope cacheKey, Counter cacheType, boolean isActive, Map entries, Supplier2 onClose, MutableValueHolder cacheName, MutableValueHolder showClearDialog, MutableValueHolder pendingClear, MutableValueHolder pendingReset, Counter sizeLimit, PlayerViewModel2 viewModel, Supplier2 onRefresh, MutableValueHolder pendingDelete, CoroutineScope2 scope, FeedbackViewModel feedbackViewModel, LinkedHashMap cachedSizes, LinkedHashMap cachedCounts, LinkedHashMap cachedDates, LinkedHashMap cachedStates, LinkedHashMap cachedNames, MutableValueHolder sizeFlow, MutableValueHolder countFlow, MutableValueHolder activeState, LinkedHashMap usageMap, Supplier2 onOpenFolder, Supplier2 onDeleteEntry, Context context, Supplier2 onCancel, MutableValueHolder sizeLabel, MutableValueHolder countLabel, MutableValueHolder lastCleared, MutableValueHolder lastUpdated, MutableValueHolder statusText, MutableValueHolder errorText, MutableValueHolder emptyText, MutableValueHolder footerText) {
        this.isPlaybackRetained = isPlaybackRetained;
        this.isDebug = isDebug;
        this.cacheKey = cacheKey;
        this.cacheType = cacheType;
        this.isActive = isActive;
        this.entries = entries;
        this.onClose = onClose;
        this.cacheName = cacheName;
        this.showClearDialog = showClearDialog;
        this.pendingClear = pendingClear;
        this.pendingReset = pendingReset;
        this.sizeLimit = sizeLimit;
        this.viewModel = viewModel;
        this.onRefresh = onRefresh;
        this.pendingDelete = pendingDelete;
        this.scope = scope;
        this.feedbackViewModel = feedbackViewModel;
        this.cachedSizes = cachedSizes;
        this.cachedCounts = cachedCounts;
        this.cachedDates = cachedDates;
        this.cachedStates = cachedStates;
        this.cachedNames = cachedNames;
        this.sizeFlow = sizeFlow;
        this.countFlow = countFlow;
        this.activeState = activeState;
        this.usageMap = usageMap;
        this.onOpenFolder = onOpenFolder;
        this.onDeleteEntry = onDeleteEntry;
        this.context = context;
        this.onCancel = onCancel;
        this.sizeLabel = sizeLabel;
        this.countLabel = countLabel;
        this.lastCleared = lastCleared;
        this.lastUpdated = lastUpdated;
        this.statusText = statusText;
        this.errorText = errorText;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    @Override
    public final Object invoke(Object state, Object composer, Object n) {
        PersistentValueState persistentValueState = (PersistentValueState) state;
        Composer composer2 = (Composer) composer;
        int i = (Integer) n;
        persistentValueState.getClass();
        // When bits 1-2 hold no change information yet, the composer is asked and the answer is
        // recorded: 4 means the state changed and 2 means it did not. Bit 3 selects an instance
        // check instead of equality. For example, i = 0 with a changed state becomes 4.
        if ((i & 6) == 0) {
            i |= ((i & 8) == 0 ? composer2.changed(persistentValueState) : composer2.changedInstance(persistentValueState)) ? 4 : 2;
        }
        // Bit 0 is the force flag. The second argument is false only when i & 19 equals 18,
        // meaning the state was reported unchanged and force is clear. When shouldExecute returns
        // false, the group is skipped and Unit is returned without emitting anything.
        if (!composer2.shouldExecute(i & 1, (i & 19) != 18)) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Linear search for the first section whose key equals the current cacheType value. If
        // none matches, Checks.fail receives the message and null is returned instead of Unit.
        Iterator it = SettingsSection.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                Checks.fail("Collection contains no element matching the predicate.");
                return null;
            }
            Object next = it.next();
            SettingsSection cacheOption = (SettingsSection) next;
            if (cacheOption.key == this.cacheType.value()) {
                String str = cacheOption.focusKey;
                String cacheNameValue = (String) this.cacheName.getValue();
                // The effect block is rebuilt when either flag, the state, the focus key, the
                // scope or the cacheType counter changes. The EMPTY sentinel also forces creation
                // on the first composition.
                boolean changed = composer2.changed(this.isPlaybackRetained) | composer2.changed(this.isDebug);
                // (i & 14) == 4 reuses the answer recorded above; when bit 3 is set, the composer
                // re-checks the instance.
                boolean z = changed | ((i & 14) == 4 || ((i & 8) != 0 && composer2.changedInstance(persistentValueState)));
                boolean z2 = z | composer2.changed(str);
                CoroutineScope coroutineScope = this.cacheKey;
                boolean changedInstance = z2 | composer2.changedInstance(coroutineScope) | composer2.changed(this.cacheType);
                Object rememberedValue2 = composer2.rememberedValue();
                Object arrangementStrategy = ComposerEmptyValue.EMPTY;
                if (changedInstance || rememberedValue2 == arrangementStrategy) {
                    Counter counter = this.cacheType;
                    rememberedValue2 = new ConditionCheckCoroutine(this.isPlaybackRetained, this.isDebug, persistentValueState, str, coroutineScope, this.cacheName, counter, null);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                // The current cache name and both flags are passed as the effect's keys, alongside
                // the remembered block.
                EffectsKt.launchedEffect3(cacheNameValue, Boolean.valueOf(this.isPlaybackRetained), Boolean.valueOf(this.isDebug), (kotlin.jvm.functions.Function2) rememberedValue2, composer2);
                boolean booleanValue = ((Boolean) this.showClearDialog.getValue()).booleanValue();
                boolean z3 = true;
                // z3 is passed first to BackHandlerEffect. It is true only when showClearDialog is
                // set, playback is not retained, no cache name is selected, the screen is not
                // active, and no clear or reset is pending. Any one of those conditions turns it
                // off.
                if (!booleanValue || this.isPlaybackRetained || ((String) this.cacheName.getValue()) != null || this.isActive || this.pendingClear.getValue() != null || this.pendingReset.getValue() != null) {
                    z3 = false;
                }
                // Same state-changed test as above, repeated so the back callback is rebuilt when
                // the state instance changes.
                boolean z5 = (i & 14) == 4 || ((i & 8) != 0 && composer2.changedInstance(persistentValueState));
                Map map = this.entries;
                boolean changed2 = composer2.changedInstance(map) | z5 | composer2.changed(this.cacheType);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed2 || rememberedValue3 == arrangementStrategy) {
                    rememberedValue3 = new ActionLambda(persistentValueState, map, this.cacheType, 40);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                PlayerUiUtils.BackHandlerEffect(z3, (Supplier2) rememberedValue3, composer2, 0, 0);
                FlowHolder ratingCache = ContentHelper.defaultOptions;
                // The heading title is chosen by LocalizedStrings from a Chinese and an English
                // literal; the confirm text below is chosen the same way.
                String stringResource = LocalizedStrings.stringResource("设置", "Settings", composer2);
                // The heading content is a remembered composable lambda under a fixed key. It
                // captures nearly every field plus the matched section and its focus key, so the
                // body is drawn by CacheSettingsLambda rather than here.
                ComposableLambdaImpl rememberFlowState = CommonUtilsKt.rememberFlowState(756480698, new CacheSettingsLambda(this.sizeLimit, this.isDebug, this.cacheType, this.viewModel, this.entries, persistentValueState, str, this.onRefresh, this.isPlaybackRetained, this.isActive, this.pendingDelete, this.cacheName, this.showClearDialog, this.scope, this.feedbackViewModel, this.cachedSizes, this.cachedCounts, this.cachedDates, this.cachedStates, this.cachedNames, cacheOption, this.cacheKey, this.sizeFlow, this.countFlow, this.activeState, this.usageMap, this.onOpenFolder, this.onDeleteEntry, this.context, this.onCancel, this.sizeLabel, this.countLabel, this.lastCleared, this.lastUpdated, this.statusText, this.errorText, this.emptyText, this.pendingClear, this.footerText), composer2);
                UiComponents.showHeading(stringResource, this.onClose, null, null, 0.0f, rememberFlowState, composer2, 196608, 28);
                CacheKind cacheType = (CacheKind) this.pendingClear.getValue();
                // The two branches open groups with different keys, so switching between no dialog
                // and a dialog never reuses the other branch's remembered slots.
                if (cacheType == null) {
                    composer2.startReplaceableGroup(-1376478566);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceableGroup(-1376478565);
                    String s = SettingsSections.cacheLabel(cacheType, composer2);
                    String stringResource2 = LocalizedStrings.stringResource("确认清理此类缓存？正在播放所需文件会保留。", "Clear this cache? Files needed by active playback are retained.", composer2);
                    // The dialog key is "clear:" followed by the CacheKind's string form, so each
                    // kind gets its own key.
                    Object obj = "clear:" + cacheType;
                    // Both dialog callbacks are keyed on the kind's ordinal, so changing the
                    // pending kind rebuilds them. The second callback is also rebuilt when the
                    // view model instance changes.
                    boolean changed3 = composer2.changed(cacheType.ordinal());
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changed3 || rememberedValue6 == arrangementStrategy) {
                        rememberedValue6 = new ActionLambda(cacheType, this.pendingClear, this.cacheName, 41);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    PlayerViewModel2 playerViewModel = this.viewModel;
                    boolean changedInstance3 = composer2.changedInstance(playerViewModel) | composer2.changed(cacheType.ordinal());
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (changedInstance3 || rememberedValue7 == arrangementStrategy) {
                        rememberedValue7 = new ActionTask2(playerViewModel, cacheType, this.pendingClear, this.cacheName, 22);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    UiComponents.showConfirmDialog(s, stringResource2, this.scope, (String) obj, (Supplier2) rememberedValue6, (Supplier2) rememberedValue7, composer2, 512);
                    composer2.endGroup(false);
                }
                // pendingReset follows the same pattern as pendingClear: null shows nothing, and a
                // value shows the pin dialog with that Boolean.
                Boolean bool = (Boolean) this.pendingReset.getValue();
                if (bool == null) {
                    composer2.startReplaceableGroup(-1376178238);
                } else {
                    composer2.startReplaceableGroup(-1376178237);
                    boolean booleanValue2 = bool.booleanValue();
                    Object rememberedValue8 = composer2.rememberedValue();
                    MutableValueHolder mutableValueHolder = this.pendingReset;
                    // Both ActionFinisher callbacks capture only the pendingReset holder, so each
                    // is created once and never rebuilt.
                    if (rememberedValue8 == arrangementStrategy) {
                        rememberedValue8 = new ActionFinisher(mutableValueHolder, 11);
                        composer2.updateRememberedValue(rememberedValue8);
                    }
                    boolean changed4 = composer2.changed(booleanValue2) | composer2.changedInstance(this.viewModel);
                    Object rememberedValue9 = composer2.rememberedValue();
                    if (changed4 || rememberedValue9 == arrangementStrategy) {
                        // Rebuilt when the Boolean or the view model changes.
                        rememberedValue9 = new ToggleLambda(booleanValue2, this.viewModel, null, 2);
                        composer2.updateRememberedValue(rememberedValue9);
                    }
                    Object rememberedValue10 = composer2.rememberedValue();
                    if (rememberedValue10 == arrangementStrategy) {
                        rememberedValue10 = new ActionFinisher(mutableValueHolder, 12);
                        composer2.updateRememberedValue(rememberedValue10);
                    }
                    AppUtils2Kt.pinDialog(booleanValue2, (FocusRegistry) this.scope, (rh2) rememberedValue8, (ii2) rememberedValue9, (rh2) rememberedValue10, (bj2) composer2, 25024);
                }
                // Closes whichever of the two reset groups was opened above. The null branch
                // relies on this shared call, whereas the clear branch closes its own groups.
                composer2.endGroup(false);
                return Unit.INSTANCE;
            }
        }
    }
}
