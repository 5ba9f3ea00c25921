/*
 * Builds a paged list screen through a composer, using restart groups, remembered values and dirty
 * bitmasks that decide when each body runs again. pagedList is the entry point. It starts loading
 * for the base request, collects the view model's list state and settings, and decides whether the
 * collected state still belongs to that request. It keeps the last finished state on screen during
 * loads and remembers scroll states, caches and a dispatcher. All of this goes to one content
 * lambda. actionBar, loadMoreFooter and detailField draw smaller parts of the screen.
 * scrollToSelected, findIndexByKey, loadNext and runLoad locate an item or page and scroll either
 * the text list or the page grid, depending on the display mode. Every composable ends by
 * registering a restart block that calls it again with its original arguments and $changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class PagedListUi {

    /**
     * Each of the two holders wraps its own StateBox instance, so the page and item providers
     * never share a default value.
     */
    public static final FlowHolder pageCache = new LocalProvider(new StateBox(4));

    public static final FlowHolder itemCache = new LocalProvider(new StateBox(4));

    /**
     * Shows the value as a banner when key is "description" and as a confirm dialog otherwise. key
     * must not be null, because key.equals throws on null. Only key, value and modifier are
     * compared. The actions bits in $dirty come from $changed alone.
     */
    public static final void detailField(String key, String value, Supplier2 modifier, ComposableContent actions, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(948145991);
        int $dirty = $changed;
        $dirty |= ($composer.changed(key) ? 4 : 2);
        $dirty |= ($composer.changed(value) ? 32 : 16);
        $dirty |= $composer.changedInstance(modifier) ? 256 : 128;

        // The masked value 1170 means bits 2, 16, 128 and 1024 are set and bit 1 is clear. When
        // shouldExecute returns false, the whole group is skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (key.equals("description")) {
                $composer.startReplaceGroup(635235264);
                // Shifting right by 3 moves value's bits (32/16 become 4/2) into the first slot
                // and modifier's bits (256/128 become 32/16) into the second slot. For example, a
                // changed value gives 32 >> 3 = 4, which lands inside 0xe.
                UiComponents.showBannerMessage(value, modifier, true, (ComposableLambdaImpl) actions, $composer, ($dirty >> 3 & 0x70) | ($dirty >> 3 & 0xe | 0x180) | 0x6000, 8);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(635237400);
                // One shift and mask, 0x7e, carries both value's and modifier's bits into the
                // dialog's first two slots.
                ComposeHelpers4.ConfirmDialog(value, modifier, null, (ComposableLambdaImpl) actions, $composer, ($dirty >> 3 & 0x7e) | 0xc00, 4);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            // The restart block captures $changed rather than $dirty, so a restarted call
            // recomputes the dirty bits from the same starting flags.
            $composer2.updateBlock = new ComposeBlock(key, value, modifier, actions, $changed, 13);
        }
    }

    /**
     * Estimates how wide the whole row of action labels would be and remembers that width. The
     * width is recomputed only when the labels, the label style, the density or the layout
     * direction change. The estimate then goes to ActionRowContent inside a box capped in width.
     */
    public static final void actionBar(List items, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-552535560);
        int $dirty = $changed;
        $dirty |= $composer.changed(items) ? 4 : 2;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            TextMeasurer textMeasurer = NodeUpdater.rememberTextMeasurer($composer);
            ScreenDensity density = (ScreenDensity) $composer.consume(UiLocals.density);
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(UiLocals.layoutDirection);
            TextStyleSpec labelTextStyle = ((TypeScale) $composer.consume(CacheHolder.cache)).labelStyle;
            PaddingValues actionPadding = UiDefaults.compactPadding;

            // Collects only the labels. Each element must be a ListToolbarAction, or the cast
            // below throws ClassCastException.
            ArrayList labels$iv = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
            Iterator item$iv = items.iterator();
            while (item$iv.hasNext()) {
                labels$iv.add(((ListToolbarAction)item$iv.next()).label);
            }

            // The non-short-circuit | makes every changed call run on each pass, so no comparison
            // is skipped after an earlier one reports a change.
            boolean $invalid$iv = $composer.changed(labels$iv) | $composer.changed(labelTextStyle) | $composer.changed(density) | $composer.changedInt(layoutDirection.ordinal());
            Object $rememberedValue$iv = $composer.rememberedValue();
            if ($invalid$iv || $rememberedValue$iv == ComposerEmptyValue.empty) {
                float sum = 0.0F;

                // Each action takes the wider of the minimum chip width and its measured label plus padding.
                for (Object element$iv : labels$iv) {
                    String action = (String)element$iv;
                    // The upper 32 bits of the measured size are taken as the pixel width, then
                    // converted to dp through density.
                    float measuredWidth = density.toDp((int) (TextMeasurer.measure(textMeasurer, action, labelTextStyle, 1004).size >> 32));
                    DpValue chipWidth = new DpValue(Dimens.minButtonWidth);
                    float textWidth2 = measuredWidth + ChipMetrics.leadingInset + ChipMetrics.trailingInset;
                    float horizontalPadding = actionPadding.getStart(layoutDirection) + textWidth2;
                    DpValue horizontalPaddingDp = new DpValue(actionPadding.getEnd(layoutDirection) + horizontalPadding);
                    DpValue calculatedWidth = (DpValue) Comparisons.maxOf(chipWidth, horizontalPaddingDp);
                    sum += calculatedWidth.value;
                }

                float calculatedWidth = sum;
                float actionsWidth = Dimens.itemSpacing;
                // N actions need N - 1 gaps, clamped to 0 for an empty list. For example, chips of
                // 80, 96 and 64 dp with an itemSpacing of 8 give 240 + 2 × 8 = 256. No actions
                // give 0.
                calculatedWidth += actionsWidth * (labels$iv.size() - 1 < 0 ? 0 : labels$iv.size() - 1);
                $rememberedValue$iv = new DpValue(calculatedWidth);
                $composer.updateRememberedValue($rememberedValue$iv);
            }

            float estimatedWidthValue = ((DpValue) $rememberedValue$iv).value;
            float spacing = Dimens.spacing;
            float padding = Dimens.columnSpan(7);

            // The box is at most seven grid columns wide (SizeKt's widthIn(max), min left unbounded by mask 1): the actions
            // stand in one row when their estimated width fits it.
            SettingsItemKt.render(IconSet.widthIn(DefaultModifier.instance, 0.0F, padding, 1), null, false, CommonUtilsKt.composableLambda(-1970257330, new ActionRowContent(estimatedWidthValue, 0, items), $composer), $composer, 3072, 6);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            $composer2.updateBlock = new ActionBarRestart(items, $changed, 1);
        }
    }

    /**
     * Main list screen. vm, baseRequest, detailScope, detailRoleActions and detailSnapshotContent
     * are null-checked through getClass(), but loadingKey and modifier are not. Most remembered
     * objects are keyed on baseRequest, so changing the request resets them. Some (pendingLoadKey,
     * the composition scope, both maps and the dispatcher) are created once and live as long as
     * this call site.
     */
    public static final void pagedList(ListViewModel vm, FetchPolicy baseRequest, String loadingKey, CoroutineScope2 detailScope, Supplier2 detailRoleActions, SuspendFunction2 detailSnapshotContent, Modifier2 modifier, UiComposer $composer, int $changed) {
        vm.getClass();
        baseRequest.getClass();
        detailScope.getClass();
        detailRoleActions.getClass();
        detailSnapshotContent.getClass();
        $composer.startRestartGroup(619607000);

        int $dirty = $changed;
        $dirty |= ($composer.changedInstance(vm) ? 4 : 2);
        $dirty |= ($composer.changedInstance(baseRequest) ? 32 : 16);
        $dirty |= ($composer.changed(loadingKey) ? 0x100 : 128);
        $dirty |= ($composer.changedInstance(detailScope) ? 0x800 : 1024);
        $dirty |= ($composer.changedInstance(detailSnapshotContent) ? 131072 : 65536);
        $dirty |= 0xd80000;

        Modifier2 appliedModifier;
        // The body is skipped only when the masked dirty bits match 4785298 and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x490493) != 4785298)) {
            Callback callback = (Callback) $composer.consume(UpdateDialogs.themeOne);
            // ($dirty & 0xe) == 4 reuses the vm comparison already made above. The remembered load
            // lambda is rebuilt when vm or baseRequest changes and is then started with
            // baseRequest as its effect key.
            boolean $invalid$iv = (($dirty & 0xe) == 4 | $composer.changedInstance(vm)) | $composer.changedInstance(baseRequest);
            Object $rememberedValue$iv = $composer.rememberedValue();
            if ($invalid$iv || $rememberedValue$iv == ComposerEmptyValue.empty) {
                $rememberedValue$iv = new SuspendActionLambda2(vm, baseRequest, null, 1);
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            MediaUtils.launchedEffectOneKey((SuspendFunction2)$rememberedValue$iv, $composer, baseRequest);

            FlowSource listStateFlow = AppUtils.collectAsState(StateFlowView.of(vm.state), $composer, 0);
            MutableValueHolder settingsState = AppUtils.collectAsState(StateFlowView.of(vm.settings), $composer, 0);
            SourceState savedSourceState = vm.sourceState;
            FlowSource activeSourceState = ComposeHelpers2.rememberStateOf(savedSourceState.flow, $composer);
            LocalProvider requestResetCallback = RememberIconPainter.COLOR_LOCAL;
            // The local's value is cast to Boolean and unboxed in the check below, so a null value
            // would throw there.
            Boolean isActive = (Boolean) $composer.consume(requestResetCallback);

            boolean requestNeedsReset;
            // A reset is needed only while the local says active and the active source snapshot
            // has no current value.
            if (isActive && ((SourceSnapshot)activeSourceState.getValue()).current == null) {
                requestNeedsReset = true;
            } else {
                requestNeedsReset = false;
            }

            $invalid$iv = $composer.changedInstance(savedSourceState);
            $rememberedValue$iv = $composer.rememberedValue();
            if ($invalid$iv || $rememberedValue$iv == ComposerEmptyValue.empty) {
                $rememberedValue$iv = new ProviderCallbacks(savedSourceState, 3);
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            // The callback object is remembered per savedSourceState instance, while the effect
            // itself is keyed on baseRequest.
            MediaUtils.disposableEffect(new Object[] {baseRequest}, (Callback)$rememberedValue$iv, $composer);

            $invalid$iv = $composer.changedBoolean(isActive);
            $invalid$iv |= $composer.changedInstance(savedSourceState);
            $rememberedValue$iv = $composer.rememberedValue();
            if ($invalid$iv || $rememberedValue$iv == ComposerEmptyValue.empty) {
                $rememberedValue$iv = new SuspendWorkLambda(isActive, savedSourceState, null, 1);
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            MediaUtils.launchedEffectOneKey((SuspendFunction2)$rememberedValue$iv, $composer, isActive);

            // Reuse the collected list state only when it still belongs to the requested list.
            FetchPolicy currentRequest = ((ListState)listStateFlow.getValue()).query;
            ListState currentListState;
            if (currentRequest == null) {
                // With no query collected yet, a fresh state is built for baseRequest that keeps
                // the collected contentRevision.
                currentListState = new ListState(baseRequest, true, null, ((ListState)listStateFlow.getValue()).contentRevision, 24558);
            } else {
                SourceBacked currentSource = currentRequest.source;
                Library currentLibrary = null;
                if (currentSource instanceof Library) {
                    Library lib = (Library)currentSource;
                    currentLibrary = lib;
                }
                SourceBacked targetSource = baseRequest.source;
                Library targetLibrary = null;
                if (targetSource instanceof Library) {
                    Library lib2 = (Library)targetSource;
                    targetLibrary = lib2;
                }
                // Libraries that differ only in view count as the same. The current library is
                // copied with the target's view and then compared. For example, library L1 shown
                // in grid view and L1 shown in list view compare equal, while L1 and L2 do not.
                // Non-Library sources never match.
                boolean sameLibrary = currentLibrary != null && targetLibrary != null
                    && currentLibrary.copy(currentLibrary.getSource(), currentLibrary.getLibraryId(), targetLibrary.getView()).equals(targetLibrary);

                // When the libraries differ, the current request's own source is kept. In that
                // case the sanitized request matches baseRequest only if the sources were already
                // equal.
                FetchPolicy sourceRequest = sameLibrary ? baseRequest : currentRequest;
                SourceBacked requestSource = sourceRequest.source;
                // Builds the current request with the chosen source and the requested sort. If
                // that equals baseRequest, the collected state is reused; otherwise a fresh state
                // is built.
                FetchPolicy sanitizedRequest = FetchPolicy.copy(currentRequest, requestSource, baseRequest.sort, 0, 22);

                if (sanitizedRequest.equals(baseRequest)) {
                    currentListState = (ListState)listStateFlow.getValue();
                } else {
                    currentListState = new ListState(baseRequest, true, null, ((ListState)listStateFlow.getValue()).contentRevision, 24558);
                }
            }

            long renderedContentRevision = currentListState.contentRevision;
            boolean currentListState2 = currentListState.loading;
            $invalid$iv = $composer.changed(baseRequest);
            $invalid$iv |= $composer.changedLong(renderedContentRevision);
            $rememberedValue$iv = $composer.rememberedValue();
            if ($invalid$iv || $rememberedValue$iv == ComposerEmptyValue.empty) {
                // The holder starts with the state of this composition and is rebuilt whenever
                // baseRequest or the content revision changes.
                $rememberedValue$iv = new FlagState(currentListState);
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            FlagState renderedListStateRef = (FlagState)$rememberedValue$iv;

            // Only finished (non-loading) states are stored, so the holder always keeps the last
            // complete result for this request and revision.
            if (!currentListState2) {
                renderedListStateRef.value = currentListState;
            }

            // While loading, keep showing the previous items unless the source changed.
            ListState renderedListState = (ListState)renderedListStateRef.value;
            // Sources are compared through getSource(), and a missing query on either side
            // compares as null. For example, loading the next page of the same source keeps its 40
            // shown items, while switching source shows the loading state at once. With no earlier
            // items, the current state is used directly.
            if (currentListState2 && !renderedListState.items.isEmpty()) {
                SourceBacked currentKeySource = currentListState.query != null ? currentListState.query.source : null;
                SourceBacked renderedKeySource = renderedListState.query != null ? renderedListState.query.source : null;
                if (!StringUtils3.nullSafeEquals(
                    currentKeySource != null ? currentKeySource.getSource() : null,
                    renderedKeySource != null ? renderedKeySource.getSource() : null
                )) {
                    renderedListState = currentListState;
                }
            } else {
                renderedListState = currentListState;
            }

            ErrorDetails errorBody = renderedListState.error;
            ErrorCode errorCode = errorBody != null ? errorBody.code : null;
            // Only the FORBIDDEN code replaces the rendered state with a copy. Any other code, or
            // no error, leaves it unchanged.
            if (errorCode == ErrorCode.FORBIDDEN) {
                renderedListState = ListState.copy(renderedListState, null, null, null, null, false, false, null, null, null, null, null, 0L, 0L, false, 29691);
            }

            $invalid$iv = $composer.changed(baseRequest);
            $rememberedValue$iv = $composer.rememberedValue();
            if ($invalid$iv || $rememberedValue$iv == ComposerEmptyValue.empty) {
                // Resets to false whenever baseRequest changes.
                $rememberedValue$iv = ComposeHelpers2.createMutableState(Boolean.FALSE);
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            MutableValueHolder autoLoadPending = (MutableValueHolder)$rememberedValue$iv;

            $rememberedValue$iv = $composer.rememberedValue();
            if ($rememberedValue$iv == ComposerEmptyValue.empty) {
                // Created once, so a pending load key survives request changes until launchPending
                // clears it.
                $rememberedValue$iv = ComposeHelpers2.createMutableState(null);
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            MutableValueHolder pendingLoadKey = (MutableValueHolder)$rememberedValue$iv;

            $rememberedValue$iv = $composer.rememberedValue();
            if ($rememberedValue$iv == ComposerEmptyValue.empty) {
                $rememberedValue$iv = MediaUtils.createCompositionScope($composer);
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            TaskScope detailCoroutineScope = (TaskScope)$rememberedValue$iv;

            // Falls back to baseRequest while the rendered state carries no query.
            FetchPolicy requestForIds = renderedListState.query != null ? renderedListState.query : baseRequest;

            $invalid$iv = $composer.changed(baseRequest);
            $rememberedValue$iv = $composer.rememberedValue();
            if ($invalid$iv || $rememberedValue$iv == ComposerEmptyValue.empty) {
                // Built from baseRequest's string form and rebuilt only when baseRequest changes.
                $rememberedValue$iv = "list:" + baseRequest;
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            String listInstanceKey = (String)$rememberedValue$iv;

            PersistentValueState2 pageGridState = SchedulerFactory.rememberState(0, $composer, 3);
            Scheduler textListState = SchedulerFactory.rememberState(0, $composer, 3);

            // At most one of the two fling controllers gets a true flag. Both require a needed
            // reset and no pending load key, and they split on whether listDisplay is INFORMATION.
            FlingController textListIdsState = NodeUpdater.rememberFlingController(pageGridState, requestNeedsReset && (String)pendingLoadKey.getValue() == null && ((SettingsState)settingsState.getValue()).listDisplay != DisplayMode2.INFORMATION, $composer, 0);
            FlingController pageGridIdsState = NodeUpdater.rememberFlingController(textListState, requestNeedsReset && (String)pendingLoadKey.getValue() == null && ((SettingsState)settingsState.getValue()).listDisplay == DisplayMode2.INFORMATION, $composer, 0);

            DisplayMode2 currentDisplayMode = ((SettingsState)settingsState.getValue()).listDisplay;
            $invalid$iv = $composer.changedInstance(textListIdsState);
            $invalid$iv |= $composer.changedInstance(pageGridIdsState);
            $rememberedValue$iv = $composer.rememberedValue();
            if ($invalid$iv || $rememberedValue$iv == ComposerEmptyValue.empty) {
                $rememberedValue$iv = new FlingPairCallback(textListIdsState, pageGridIdsState, 2);
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            // The pair callback is rebuilt when either controller instance changes, and the effect
            // is keyed on requestForIds and the current display mode.
            MediaUtils.disposableEffect(requestForIds, currentDisplayMode, (Callback)$rememberedValue$iv, $composer);

            // These holders receive the newest rendered state and display mode on each pass. The
            // dispatcher below is built only once, so it can see later values only through holders
            // like these.
            MutableValueHolder savedListStateRef = ComposeHelpers2.rememberAndSetState(renderedListState, $composer);
            MutableValueHolder savedDisplayModeRef = ComposeHelpers2.rememberAndSetState(((SettingsState)settingsState.getValue()).listDisplay, $composer);

            $rememberedValue$iv = $composer.rememberedValue();
            if ($rememberedValue$iv == ComposerEmptyValue.empty) {
                // Insertion-ordered map kept for the whole life of this call site. It is not
                // cleared when the request changes.
                $rememberedValue$iv = new LinkedHashMap<Object, Object>();
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            Map detailMap = (Map)$rememberedValue$iv;

            $rememberedValue$iv = $composer.rememberedValue();
            if ($rememberedValue$iv == ComposerEmptyValue.empty) {
                $rememberedValue$iv = new LinkedHashMap<Object, Object>();
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            Map trackedMap = (Map)$rememberedValue$iv;

            Object[] $java$util$Map$keys$iv = new Object[0];
            $rememberedValue$iv = $composer.rememberedValue();
            if ($rememberedValue$iv == ComposerEmptyValue.empty) {
                $rememberedValue$iv = new StateBox(3);
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            // The key array is empty, so nothing here ties the saved value to the request. The
            // remembered StateBox serves as its initializer.
            MutableValueHolder detailCacheStateValue = (MutableValueHolder)Saveables.rememberSaveable($java$util$Map$keys$iv, (Supplier2)$rememberedValue$iv, $composer, 48);

            $java$util$Map$keys$iv = new Object[0];
            $rememberedValue$iv = $composer.rememberedValue();
            if ($rememberedValue$iv == ComposerEmptyValue.empty) {
                $rememberedValue$iv = new StateBox(5);
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            Counter detailCacheStampValue = (Counter)Saveables.rememberSaveable($java$util$Map$keys$iv, (Supplier2)$rememberedValue$iv, $composer, 48);

            $rememberedValue$iv = $composer.rememberedValue();
            if ($rememberedValue$iv == ComposerEmptyValue.empty) {
                $rememberedValue$iv = new FlagState(null);
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            FlagState detailCacheGenerationRef = (FlagState)$rememberedValue$iv;

            List sortKeys = AppUtils2.buildKeys(requestForIds, renderedListState.capabilities);

            $rememberedValue$iv = $composer.rememberedValue();
            if ($rememberedValue$iv == ComposerEmptyValue.empty) {
                // Starts at 1. loadNext compares the next index against this value when not in
                // INFORMATION mode.
                $rememberedValue$iv = new FlagState(1);
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            FlagState nextPageRef = (FlagState)$rememberedValue$iv;

            $rememberedValue$iv = $composer.rememberedValue();
            if ($rememberedValue$iv == ComposerEmptyValue.empty) {
                Clock2 dispatcher = Clock2.DEFAULT_POLICY;
                // Created only on the first pass. The baseRequest passed here is the one from that
                // first composition.
                $rememberedValue$iv = ComposeHelpers2.createDispatcherWith(new StateActionRunner(savedListStateRef, detailCacheStateValue, detailCacheStampValue, baseRequest, savedDisplayModeRef, 13), dispatcher);
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            FlowSource listPageDispatcher = (FlowSource)$rememberedValue$iv;

            boolean targetPositionEnabled = false;
            // The target position is enabled only when a reset is needed and the current state is
            // not loading.
            if (requestNeedsReset && !currentListState2) {
                targetPositionEnabled = true;
            }

            // The effect restarts when any of these nine values changes: the query, the item
            // count, the cursor, the three loading flags, nextError, autoPagingPaused or the
            // target flag.
            Object[] targetPositionKey = new Object[9];
            MutableValueHolder updateTargetPosition = ComposeHelpers2.rememberAndSetState(targetPositionEnabled, $composer);
            FetchPolicy idPruneKey = renderedListState.query;
            Object idPruneKey2 = renderedListState.items.size();
            Object idPruneKey3 = renderedListState.cursor;
            Object idPruneKey4 = renderedListState.loading;
            Object idPruneKey5 = renderedListState.refreshing;
            Object idPruneKey6 = renderedListState.loadingMore;
            Object idPruneKey7 = renderedListState.nextError;
            Object idPruneKey8 = renderedListState.autoPagingPaused;
            Boolean idPruneKey9 = (Boolean) updateTargetPosition.getValue();
            // Null check. The unboxed flag must not be null.
            idPruneKey9.getClass();

            targetPositionKey[0] = idPruneKey;
            targetPositionKey[1] = idPruneKey2;
            targetPositionKey[2] = idPruneKey3;
            targetPositionKey[3] = idPruneKey4;
            targetPositionKey[4] = idPruneKey5;
            targetPositionKey[5] = idPruneKey6;
            targetPositionKey[6] = idPruneKey7;
            targetPositionKey[7] = idPruneKey8;
            targetPositionKey[8] = idPruneKey9;

            $invalid$iv = $composer.changed(updateTargetPosition) | $composer.changedInstance(renderedListState) | (($dirty & 0xe) == 4 | $composer.changedInstance(vm));
            $rememberedValue$iv = $composer.rememberedValue();
            if ($invalid$iv || $rememberedValue$iv == ComposerEmptyValue.empty) {
                $rememberedValue$iv = new TargetPositionEffect(renderedListState, vm, updateTargetPosition, null, 1);
                $composer.updateRememberedValue($rememberedValue$iv);
            }
            MediaUtils.effect(targetPositionKey, (SuspendFunction2)$rememberedValue$iv, $composer);

            // Provides requestNeedsReset to the local while the detail content runs, so the
            // content reads the reset flag instead of the outer active flag.
            UiHelpers.withLocal(
                requestResetCallback.createSubscription(requestNeedsReset),
                CommonUtilsKt.composableLambda(1623607064, new DetailScreenLambda(requestForIds, listPageDispatcher, listInstanceKey, detailScope, renderedListState, currentListState, requestNeedsReset, autoLoadPending, baseRequest, textListIdsState, pageGridIdsState, savedDisplayModeRef, textListState, pageGridState, detailCacheStateValue, detailCacheStampValue, nextPageRef, detailCoroutineScope, trackedMap, vm, loadingKey, sortKeys, callback, pendingLoadKey, savedListStateRef, updateTargetPosition, detailCacheGenerationRef, settingsState, detailMap, savedSourceState, detailSnapshotContent), $composer),
                $composer,
                56
            );

            // Provides the original isActive value again for the snapshot block.
            UiHelpers.withLocal(
                requestResetCallback.createSubscription(isActive),
                CommonUtilsKt.composableLambda(2053991169, new ComposeBlock(savedSourceState, detailSnapshotContent, requestForIds, activeSourceState, 14), $composer),
                $composer,
                56
            );

            // After a full pass the restart block captures the default modifier, not the caller's.
            // After a skip it keeps the caller's modifier.
            appliedModifier = DefaultModifier.instance;
        } else {
            $composer.skipToGroupEnd();
            appliedModifier = modifier;
        }

        RestartScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            $composer2.updateBlock = new PagedListRestart(vm, baseRequest, loadingKey, detailScope, detailRoleActions, detailSnapshotContent, appliedModifier, $changed);
        }
    }

    /**
     * Reads the pending key, clears the holder and then launches the task with the key read before
     * the clear. A second call before a new key is set passes null.
     */
    public static final void launchPending(kotlinx.coroutines.CoroutineScope scope, MutableValueHolder pendingLoadKey, qe2 valueState) {
        String loadKey = (String) pendingLoadKey.getValue();
        pendingLoadKey.setValue(null);
        StringUtils3.launchAsyncDefault(scope, null, null, new SuspendActionTask(valueState, loadKey, 8), 3);
    }

    /**
     * A sort field picked in the list's options sheet (DispatchedAction kind 1, after the new sort is
     * set): the sheet's mode is cleared, which closes it, and focus goes back to the "sort" button.
     */
    public static final void launchReload(g11 scope, MutableValueHolder mode, PersistentValueState registry) {
        mode.setValue(null);
        z33.K(scope, null, null, new SettingsPurgeAction(registry, null, 0), 3);
    }

    /**
     * Below the threshold (1 in INFORMATION mode, otherwise nextPageRef's value), the list scrolls
     * to index 0. At or above it, the list scrolls to nextLogicalIndex + 1. For example, with
     * nextPageRef at 3, index 2 scrolls to 0 and index 5 scrolls to 6. A suspended result is
     * passed through, and anything else becomes the unit value.
     */
    public static Object loadNext(int nextLogicalIndex, FlagState nextPageRef, PersistentValueState2 listPageDispatcher, Scheduler textListState, MutableValueHolder displayModeState, IndexedSource textPagePaginationListener, FlingController textListIndexListener, FlingController pendingScrollIndexListener) {
        DisplayMode2 displayMode = (DisplayMode2) displayModeState.getValue();
        if (nextLogicalIndex < (displayMode == DisplayMode2.INFORMATION ? 1 : ((Number) nextPageRef.value).intValue())) {
            Object $result = runLoad(textListIndexListener, pendingScrollIndexListener, textListState, listPageDispatcher, displayModeState, 0, 0, textPagePaginationListener);
            return $result == SuspendSignal.COROUTINE_SUSPENDED ? $result : UnitValue.instance;
        }

        int newPage = nextLogicalIndex + 1;
        Object $result = runLoad(textListIndexListener, pendingScrollIndexListener, textListState, listPageDispatcher, displayModeState, newPage, 0, textPagePaginationListener);
        return $result == SuspendSignal.COROUTINE_SUSPENDED ? $result : UnitValue.instance;
    }

    /**
     * Both index listeners are reset before any scroll. INFORMATION mode scrolls the text list.
     * Every other mode scrolls the page grid, which requires listPageDispatcher to also be a pd3,
     * or the cast throws ClassCastException. loadNext always passes 0 for pageNumber.
     */
    public static final Object runLoad(FlingController textListIndexListener, FlingController pendingScrollIndexListener, Scheduler textListState, PersistentValueState2 listPageDispatcher, MutableValueHolder displayModeState, int pageIndex, int pageNumber, IndexedSource textPagePaginationListener) {
        textListIndexListener.reset();
        pendingScrollIndexListener.reset();

        if (((DisplayMode2) displayModeState.getValue()) == DisplayMode2.INFORMATION) {
            textListState.getClass();
            Object $result = textListState.scroll(DispatcherSet.Default, new ScrollToItemBlock(textListState, pageIndex, pageNumber, 3), textPagePaginationListener);
            return $result == SuspendSignal.COROUTINE_SUSPENDED ? $result : UnitValue.instance;
        }

        listPageDispatcher.getClass();
        Object $result = ((pd3) listPageDispatcher).scroll(DispatcherSet.Default, new ScrollToItemBlock((pd3) listPageDispatcher, pageIndex, pageNumber, 1), textPagePaginationListener);
        return $result == SuspendSignal.COROUTINE_SUSPENDED ? $result : UnitValue.instance;
    }

    /**
     * Draws the list footer. With no error and no cursor, it shows the end-of-results text, or
     * nothing while loading or refreshing. Otherwise it shows a column with an optional error
     * message and a load-more or retry button.
     */
    public static final void loadMoreFooter(ListState state, ListViewModel vm, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(1798549021);

        int $dirty = $changed;
        $dirty |= ($composer.changedInstance(state) ? 4 : 2);
        $dirty |= ($composer.changedInstance(vm) ? 32 : 16);

        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            FetchPolicy request = state.query;
            ErrorDetails error = state.nextError;
            boolean $invalid$iv = $composer.changed(request);
            Object $rememberedValue$iv = $composer.rememberedValue();

            // The key is chosen only when the request changes: "next-retry" if an error exists at
            // that moment, else "more". An error that appears later for the same request keeps the
            // earlier key.
            if ($invalid$iv || $rememberedValue$iv == ComposerEmptyValue.empty) {
                $rememberedValue$iv = "more";
                if (error != null) {
                    $rememberedValue$iv = "next-retry";
                }
                $composer.updateRememberedValue($rememberedValue$iv);
            }

            String loadKey = (String) $rememberedValue$iv;

            // A null cursor with no error means no further page exists.
            if (error == null && state.cursor == null) {
                if (state.loading || state.refreshing) {
                    $composer.startReplaceGroup(857856037);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(857736873);
                    FlowHolder resources = ContentHelper.defaultOptions;
                    String endText = LocalizedStrings.stringResource("已到末尾", "End of results", $composer);
                    TextStyleSpec labelTextStyle = ((TypeScale) $composer.consume(CacheHolder.cache)).smallStyle;
                    NoteTextKt.text(endText, null, ((ThemeColors) $composer.consume(ThemeColorResolver.LocalThemeColors)).secondaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null, labelTextStyle, $composer, 0, 0, 65530);
                    $composer.endGroup(false);
                }
            } else {
                $composer.startReplaceGroup(1828766316);

                ColumnPolicy measurePolicy = RememberHelpers.rememberKey(new SpacedAlignedArrangement(Dimens.itemSpacing, true, new ExitInfoCast(27)), ta.x, $composer, 0);
                // The composer's compound key hash is applied to the new or reused node along with
                // the measure policy, the local map and the modifier.
                int localMap = Long.hashCode($composer.compoundKeyHash);
                PersistentSetMap localMap2 = $composer.currentLocalMap();
                Modifier2 node = zn0.O($composer, DefaultModifier.instance);
                TimeoutDefaults.provider.getClass();
                $composer.startReusableNode();

                // A new node is created only while inserting. On later passes the existing node is
                // reused.
                if ($composer.inserting) {
                    $composer.createNode(PlaybackNode.factory);
                } else {
                    $composer.useNode();
                }

                ComposeHelpers2.applyNodeValue(WindowBoundsProvider.KeyHome, $composer, measurePolicy);
                ComposeHelpers2.applyNodeValue(WindowBoundsProvider.KeyMove, $composer, localMap2);

                Integer valueToApply = (Integer)localMap;
                ComposeHelpers2.applyNodeValue(WindowBoundsProvider.KeyEnd, $composer, valueToApply);

                ComposeHelpers2.prepareNodeUpdate($composer);
                ComposeHelpers2.applyNodeValue(WindowBoundsProvider.KeyPageDown, $composer, node);

                if (error == null) {
                    $composer.startReplaceGroup(1491372043);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(1491372044);
                    String errorMessage = error.message;
                    TextStyleSpec labelTextStyle = ((TypeScale) $composer.consume(CacheHolder.cache)).smallStyle;
                    NoteTextKt.text(errorMessage, null, ((ThemeColors) $composer.consume(ThemeColorResolver.LocalThemeColors)).errorColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, labelTextStyle, $composer, 0, 0, 65530);
                    $composer.endGroup(false);
                }

                String buttonLabel;
                // loadingMore takes priority, so the label reads "Loading" even when an error is
                // present.
                if (state.loadingMore) {
                    $composer.startReplaceGroup(-1614454110);
                    FlowHolder resources = ContentHelper.defaultOptions;
                    buttonLabel = LocalizedStrings.stringResource("正在加载", "Loading", $composer);
                    $composer.endGroup(false);
                } else if (error == null) {
                    $composer.startReplaceGroup(-1614450652);
                    FlowHolder resources = ContentHelper.defaultOptions;
                    buttonLabel = LocalizedStrings.stringResource("加载更多", "Load more", $composer);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(-1614452245);
                    FlowHolder resources = ContentHelper.defaultOptions;
                    buttonLabel = LocalizedStrings.stringResource("重试下一页", "Retry next page", $composer);
                    $composer.endGroup(false);
                }

                // The click action is rebuilt when state or vm changes, reusing the dirty bits
                // already computed for both.
                boolean $invalid$iv2 = ($dirty & 0xe) == 4 | $composer.changedInstance(state);
                $invalid$iv2 |= ($dirty & 0x70) == 32 | $composer.changedInstance(vm);
                Object $rememberedValue$iv2 = $composer.rememberedValue();

                if ($invalid$iv2 || $rememberedValue$iv2 == ComposerEmptyValue.empty) {
                    $rememberedValue$iv2 = new DispatchTask2(23, state, vm);
                    $composer.updateRememberedValue($rememberedValue$iv2);
                }

                // The button is tagged with loadKey, so its tag follows the key chosen above.
                UiComponents.showTitleWithSubtitle(buttonLabel, (Supplier2)$rememberedValue$iv2, RememberIconPainter.tagged(DefaultModifier.instance, loadKey, null, $composer, 6, 2), false, false, null, null, $composer, 0, 120);
                // endGroup(true) closes the reusable node, and the following endGroup(false)
                // closes the replace group opened for the column.
                $composer.endGroup(true);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope $composer2 = $composer.endRestartGroup();
        if ($composer2 == null) {
            return;
        }
        $composer2.updateBlock = new PanelContent(state, vm, $changed);
    }

    /**
     * Finds the item to show and launches a scroll to it, returning true. Returns false without
     * launching when the list is empty. The remembered identity for baseRequest is matched first.
     * Without one, a pending key is searched starting from the saved position. A miss in either
     * case scrolls to index 0. For example, with items [a, b, c] and identity b the scroll goes to
     * 1.
     */
    public static final boolean scrollToSelected(FetchPolicy baseRequest, ListState listState, Map detailMap, TaskScope coroutineScope, MutableValueHolder pendingLoadKey, Counter pendingTargetPositionRef, PersistentValueState valueState, FlagState autoLoadPending, MutableValueHolder pendingCursorRef, FlingController textListIndexListener, FlingController pendingScrollIndexListener, Scheduler textListState, PersistentValueState2 pageGridAdapter) {
        int startIndex = 0;
        if (listState.items.isEmpty()) {
            return false;
        }

        MediaIdentity identity = (MediaIdentity) detailMap.get(baseRequest);

        int index;
        if (identity != null) {
            int idx = 0;
            index = -1;

            for (Object element : listState.items) {
                TrackSource item = (TrackSource) element;

                if (StringUtils3.nullSafeEquals(item.getTrack(), identity)) {
                    index = idx;
                    break;
                }
                idx++;
            }
        } else {
            // No remembered identity: fall back to the pending key near the last known position.
            String pendingKey = (String) pendingLoadKey.getValue();
            int currentIndex = pendingTargetPositionRef.intValue();
            index = findIndexByKey(currentIndex, pendingKey, listState.items);
        }

        int safeIndex = index;
        if (index < 0) {
            safeIndex = startIndex;
        }

        StringUtils3.launchAsyncDefault(coroutineScope, null, null, new ScrollToIndexTask(safeIndex, valueState, listState, autoLoadPending, pendingCursorRef, textListIndexListener, pendingScrollIndexListener, textListState, pageGridAdapter, null), 3);
        return true;
    }

    /**
     * Returns -1 for a null target. The element at startIndex is checked first, and then the whole
     * list is scanned from 0. For example, with keys [k1, k2, k3], startIndex 1 and target k3, k2
     * fails the quick check and the scan returns 2.
     */
    public static final int findIndexByKey(int startIndex, String target, List items) {
        int index;

        if (target == null) {
            return -1;
        }

        TrackSource identity = (TrackSource) ListUtils.getOrNull(startIndex, items);

        // Check the expected position first before scanning the whole list.
        MediaIdentity identity2;
        String targetKey;
        if (identity != null && (identity2 = identity.getTrack()) != null) {
            targetKey = MediaKeys.keyOf(identity2);
        } else {
            targetKey = null;
        }

        // A missing element or track gives a null targetKey, which does not match the non-null
        // target, so the full scan runs.
        if (StringUtils3.nullSafeEquals(targetKey, target)) {
            return startIndex;
        }

        index = 0;

        for (Object element : (Iterable) items) {
            TrackSource candidate = (TrackSource) element;
            MediaIdentity candidateIdentity = candidate.getTrack();
            String itemKey = MediaKeys.keyOf(candidateIdentity);

            if (itemKey.equals(target)) {
                return index;
            }

            index++;
        }

        return -1;
    }

    public static final String sortLabel(SortBy sort, Composer $composer) {
        // Null check. A null sort throws here.
        sort.getClass();

        String label;
        // Labels follow the SortBy declaration order through ordinal, so reordering the enum
        // changes which label each field gets.
        switch (sort.ordinal()) {
            case 0 -> label = "添加日期";
            case 1 -> label = "名称";
            case 2 -> label = "评分";
            case 3 -> label = "影评人评分";
            case 4 -> label = "制作年份";
            case 5 -> label = "发布日期";
            case 6 -> label = "内容分级";
            case 7 -> label = "播放日期";
            case 8 -> label = "时长";
            case 9 -> label = "码率";
            case 10 -> label = "文件大小";
            case 11 -> label = "随机";
            case 12 -> label = "更新日期";
            default -> {
                IllegalStates.unreachable();
                return null;
            }
        }

        // The second text comes from the constant's name with underscores turned into spaces, so a
        // constant named A_B gives "A B". It is passed to stringResource after the Chinese label,
        // in the same order as the other calls in this class.
        String name = NumberParser2.replaceChar(sort.name(), '_', ' ');
        FlowHolder resources = ContentHelper.defaultOptions;
        return LocalizedStrings.stringResource(label, name, $composer);
    }
}
