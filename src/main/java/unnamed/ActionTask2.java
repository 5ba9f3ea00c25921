/*
 * One no-argument action class serves many unrelated UI and player callbacks. The label picks the
 * branch in invoke, and the four Object fields hold the values that branch captured. Each
 * constructor fixes which argument lands in which field, and invoke casts them back by position,
 * so a constructor's field order and a case's casts must change together. b only forwards to
 * invoke. Every branch returns Unit after its side effects, except cases 5 and 16, which return a
 * page built from a JSON response.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import android.view.Surface;

import com.renvorio.capyplayer.nativeplayer.kernel.MpvCrashHandler;
import com.renvorio.capyplayer.nativeplayer.kernel.NativeCrashHandler;

import dev.jdtech.mpv.MPVLib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.Result;

public final class ActionTask2 implements rh2 {
    /**
     * Selects the branch in invoke. Labels 8, 17 and 23 are fixed by their constructors, and the
     * rest come from the int argument. Any label without its own case, 23 included, runs the
     * default branch.
     */
    public final int label;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Label 23 has no case of its own, so these values are read by the default branch, where the
     * string is the package name passed to the callback.
     */
    public ActionTask2(Callback callback, String str, MutableValueHolder mutableValueHolder, MutableValueHolder mutableValueHolder2) {
        this.label = 23;
        this.fourth = callback;
        this.first = str;
        this.third = mutableValueHolder;
        this.second = mutableValueHolder2;
    }

    public ActionTask2(HomeSettingsViewModel providerHandle, MutableValueHolder mutableValueHolder, Object obj, Object obj2, int i) {
        this.label = i;
        this.first = providerHandle;
        this.third = mutableValueHolder;
        this.second = obj;
        this.fourth = obj2;
    }

    public ActionTask2(Object obj, Object obj2, MutableValueHolder mutableValueHolder, Object obj3, int i) {
        this.label = i;
        this.first = obj;
        this.second = obj2;
        this.third = mutableValueHolder;
        this.fourth = obj3;
    }

    /**
     * Unlike the other int constructor, this one stores its third argument in fourth and its
     * fourth argument in third, so a case built through it casts them in that swapped order.
     */
    public ActionTask2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.label = i;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = obj4;
    }

    public ActionTask2(HeaderController headerController, Callback callback, FlowSource flowSource, IconPack iconPack) {
        this.label = 17;
        this.first = headerController;
        this.fourth = callback;
        this.second = flowSource;
        this.third = iconPack;
    }

    public ActionTask2(HomeViewModel homeViewModel, MutableValueHolder mutableValueHolder, MutableValueHolder mutableValueHolder2, MutableValueHolder mutableValueHolder3) {
        this.label = 8;
        this.third = mutableValueHolder;
        this.first = homeViewModel;
        this.second = mutableValueHolder2;
        this.fourth = mutableValueHolder3;
    }

    /** Function0's method under its obfuscated name (rh2), as the component home's restore sheet calls it: invoke. */
    @Override
    public final Object b() {
        return invoke();
    }

    @Override // unnamed.Supplier2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) this.first;
                FileRequest fileRequest = (FileRequest) this.second;
                Callback onSettingsRequest = (Callback) this.fourth;
                ((MutableValueHolder) this.third).setValue(Boolean.FALSE);
                // The dialog flag is cleared first. Then the file's id starts a remote request on
                // the view model, and the settings callback is asked to open "ai-add".
                String fileId = fileRequest.getId();
                playerViewModel2.launch(new RemoteRequestRunner(playerViewModel2, fileId, null, 0));
                onSettingsRequest.invoke("ai-add");
                return unit;
            case 1:
                ((ItemBinder) this.first).bindItem((Supplier2) this.second, (ItemDisplayOptions) this.fourth, (LayoutDirection) this.third);
                return unit;
            case 2:
                ListState listState = (ListState) this.first;
                FetchPolicy fetchPolicy = (FetchPolicy) this.second;
                Callback onNeedMore = (Callback) this.fourth;
                ListViewModel playerEngine = (ListViewModel) this.third;
                // More is loaded only when no load, refresh or load-more is running, so triggers
                // that arrive while one runs are dropped. A connected source hands a wait task to
                // the callback instead of calling loadMore directly.
                if (!listState.loadingMore && !listState.refreshing && !listState.loading) {
                    if (fetchPolicy.source.getSource() instanceof ConnectedSource) {
                        onNeedMore.invoke(new PlaybackWaitTask(playerEngine, 1));
                    } else {
                        playerEngine.loadMore();
                    }
                }
                return unit;
            case 3:
                HomeSettingsViewModel store = (HomeSettingsViewModel) this.first;
                MutableValueHolder pendingTwo = (MutableValueHolder) this.third;
                CoroutineScope scope = (CoroutineScope) this.second;
                PersistentValueState pendingOne = (PersistentValueState) this.fourth;
                pendingTwo.setValue(Boolean.FALSE);
                MutableStateFlow2 stateFlow = store.state;
                // Compare-and-set loop. If another writer replaced the state between getValue and
                // compareAndSet, the swap fails and the state is read again. When component is
                // null, the same state is written back, which still succeeds and still launches
                // the command.
                while (true) {
                    Object value = stateFlow.getValue();
                    ComponentHomeState componentHomeState = (ComponentHomeState) value;
                    Component component = componentHomeState.component;
                    if (component != null) {
                        componentHomeState = ComponentHomeState.copy(componentHomeState, new WidgetHomeCarousel(), UiUtils.buildSources(component).sections, null, false, null, 359);
                    }
                    if (stateFlow.compareAndSet(value, componentHomeState)) {
                        // The command runs only after the swap has succeeded, and once per
                        // invocation.
                        UiHelpers.launchCommand(scope, pendingOne, "add-section");
                        return unit;
                    }
                }
            case 4:
                MediaItem item = (MediaItem) this.first;
                PlaybackViewModel vm = (PlaybackViewModel) this.second;
                // The pending job is cancelled first, and then the item's episode status is
                // updated with true.
                PlayerRenderModels.cancelPendingJob((ValueHolder2) this.fourth, (d94) this.third);
                vm.updateEpisodeStatus(item, true);
                return unit;
            case 5:
                JsonElement response = (JsonElement) this.first;
                EmbyMediaRepository embyMediaRepository = (EmbyMediaRepository) this.second;
                ItemOptions options = (ItemOptions) this.fourth;
                String serverId = (String) this.third;
                JsonObject body = AppUtils.asJsonObject(response);
                // A body whose Items entry is missing or is not an array throws before any
                // mapping, and the error carries the server id.
                if (!(body.get("Items") instanceof JsonArray)) {
                    throw Buffer2.sneaky(new ApiErrorException(new ErrorDetails(ErrorCode2.CORRUPT_DATA, "Invalid item list", embyMediaRepository.getServer().getId(), false, null, 56), null));
                }
                Iterable listValue = AppUtils.getListValue(body, "Items");
                // The list is presized from the item iterable, and each JSON element becomes an
                // item mapped with serverId.
                ArrayList mapped = new ArrayList(CollectionUtils.K0(listValue, 10));
                for (Object element : listValue) {
                    mapped.add(ItemMapper.mapItem(embyMediaRepository.getClient(), AppUtils.asJsonObject((JsonElement) element), serverId, 4));
                }
                // The page total comes from TotalRecordCount, and the offset and limit are copied
                // from the request options.
                return Paging.INSTANCE.pageOf(mapped, AppUtils.getLongValue(body, "TotalRecordCount"), options.offset, options.limit);
            case 6:
                DetailState contentState = (DetailState) this.first;
                PersistentValueState navigator = (PersistentValueState) this.second;
                MutableValueHolder statusMessage = (MutableValueHolder) this.third;
                MutableValueHolder captureVideoCard = (MutableValueHolder) this.fourth;
                // Ignored while the content is busy. Otherwise it selects the video destination,
                // clears the status flag and sets the capture flag.
                if (!contentState.busy) {
                    navigator.select("video");
                    statusMessage.setValue(Boolean.FALSE);
                    captureVideoCard.setValue(Boolean.TRUE);
                }
                return unit;
            case 7:
                Composer owner = (Composer) this.first;
                ListWriter newSlot = (ListWriter) this.second;
                SlotTable slotTable = (SlotTable) this.fourth;
                ComposeArgs args = (ComposeArgs) this.third;
                // This case composes into another writer and slot table for a while. Each swapped
                // field is saved first and restored on success, and the nested catches also
                // restore them on any throw, innermost first.
                ListUpdateBatcher composer = owner.M;
                ListWriter contentSlot = composer.writer;
                try {
                    composer.writer = newSlot;
                    SlotTable previousTable = owner.G;
                    int[] previousArray = owner.o;
                    SavedState savedState = owner.v;
                    // o and v stay null during the nested call and get their saved values back
                    // afterwards.
                    owner.o = null;
                    owner.v = null;
                    try {
                        owner.G = slotTable;
                        boolean wasEnabled = composer.enabled;
                        try {
                            // The batcher is disabled while the content is composed, and
                            // afterwards it gets back its earlier enabled value rather than simply
                            // true.
                            composer.enabled = false;
                            owner.F(args.content, args.locals, args.parameter, true);
                            composer.enabled = wasEnabled;
                            owner.G = previousTable;
                            owner.o = previousArray;
                            owner.v = savedState;
                            composer.writer = contentSlot;
                            return unit;
                        } catch (Throwable e) {
                            composer.enabled = wasEnabled;
                            throw e;
                        }
                    } catch (Throwable e) {
                        owner.G = previousTable;
                        owner.o = previousArray;
                        owner.v = savedState;
                        throw e;
                    }
                } catch (Throwable e) {
                    composer.writer = contentSlot;
                    throw e;
                }
            case 8:
                HomeViewModel vm2 = (HomeViewModel) this.first;
                MutableValueHolder homeLoading = (MutableValueHolder) this.third;
                MutableValueHolder activePanelSetter = (MutableValueHolder) this.second;
                MutableValueHolder fullscreenDismissedSetter = (MutableValueHolder) this.fourth;
                HomeScreenContent.onHomeRetry(vm2, homeLoading, activePanelSetter, fullscreenDismissedSetter);
                return unit;
            case 9:
                String activeTabKey = (String) this.first;
                FetchPolicy query = (FetchPolicy) this.second;
                String labelPrefix = (String) this.fourth;
                Function3 retryAll = (Function3) ((MutableValueHolder) this.third).getValue();
                // The callback is read from the holder at click time, so a replacement made later
                // is the one used. The key is prefixed, so the tab "movies" gives "all:movies".
                retryAll.invoke("all:" + activeTabKey, query, labelPrefix);
                return unit;
            case 10:
                Float target = (Float) this.first;
                SliderState state = (SliderState) this.second;
                Float lowerDimension = (Float) this.fourth;
                InfiniteRepeatable stepsPerTick = (InfiniteRepeatable) this.third;
                // Float.equals compares the boxed values, so a repeat with the same bounds does
                // nothing. Only a change to either end rebuilds the range and flags the
                // interaction.
                if (!target.equals(state.startValue) || !lowerDimension.equals(state.endValue)) {
                    state.startValue = target;
                    state.endValue = lowerDimension;
                    state.rangeState = new SliderRange(stepsPerTick, Closeables.f0, target, lowerDimension, null);
                    state.scope.isInteracting.setValue(Boolean.TRUE);
                    state.isDragging = false;
                    state.isPressed = true;
                }
                return unit;
            case 11:
                PlayerState2 state2 = (PlayerState2) this.first;
                MpvPlayerCore mpvPlayerCore = (MpvPlayerCore) this.second;
                ObjectHolder directRenderOptIn = (ObjectHolder) this.fourth;
                BoolRef initialized = (BoolRef) this.third;
                // A null state keeps the core's existing settings, and either way the holder
                // receives the settings now in effect.
                if (state2 != null) {
                    mpvPlayerCore.settings = state2;
                }
                directRenderOptIn.value = state2 == null ? mpvPlayerCore.settings : state2;
                // initialized reports whether a library is already attached. The crash handlers
                // are installed only before that, and only while the core is not released.
                initialized.value = mpvPlayerCore.mpvLib != null;
                if (!initialized.value && !mpvPlayerCore.released.get()) {
                    MpvCrashHandler.INSTANCE.install();
                    NativeCrashHandler.INSTANCE.setActiveKernel(1);
                }
                return unit;
            case 12:
                final MpvPlayerCore core = (MpvPlayerCore) this.second;
                final BoolRef created = (BoolRef) this.fourth;
                final ObjectHolder directRenderOptIn2 = (ObjectHolder) this.third;
                Object raw = this.first;
                // first holds a Result. A failure becomes null here and is reported, unless the
                // core has already been released.
                final MPVLib lib = (MPVLib) (raw instanceof Result.Failure ? null : raw);
                if (lib == null) {
                    if (!core.released.get()) {
                        core.reportError(ResultUtils.a(raw));
                    }
                    return unit;
                }
                // If the core was released before this callback ran, setup stops with no report.
                if (core.released.get()) {
                    return unit;
                }
                // A second delivery after a library is attached does no setup again, but it still
                // reports creation.
                if (core.mpvLib != null) {
                    created.value = true;
                    return unit;
                }
                Object outcome;
                // Observer registration runs inside a try. Any throw becomes a failure that is
                // reported, and mpvLib stays unset.
                try {
                    lib.addObserver(core);
                    lib.addLogObserver(core);
                    Iterator it = MpvPlayerCore.STATS_PROPERTIES.iterator();
                    while (it.hasNext()) {
                        lib.observeProperty((String) it.next(), 5);
                    }
                    Iterator it2 = MpvPlayerCore.STATE_PROPERTIES.iterator();
                    while (it2.hasNext()) {
                        lib.observeProperty((String) it2.next(), 3);
                    }
                    Iterator it3 = MpvPlayerCore.ROTATION_PROPERTIES.iterator();
                    while (it3.hasNext()) {
                        lib.observeProperty((String) it3.next(), 4);
                    }
                    Iterator it4 = MpvPlayerCore.OBSERVED_PROPERTIES.iterator();
                    while (it4.hasNext()) {
                        lib.observeProperty((String) it4.next(), 1);
                    }
                    outcome = unit;
                } catch (Throwable e) {
                    outcome = new Result.Failure(e);
                }
                Throwable error = ResultUtils.a(outcome);
                if (error != null) {
                    core.reportError(error);
                    return unit;
                }
                // The library is stored on the core only after its observers are in place, and the
                // direct-render holder is cleared at the same point.
                core.mpvLib = lib;
                directRenderOptIn2.value = null;
                // The library's current values are saved on the core as defaults. A null spdif
                // becomes an empty string, a null or failed zoom read becomes 0.0, and a null or
                // failed aspect or blend read becomes "no".
                String propertyString = lib.getPropertyString("audio-spdif");
                if (propertyString == null) {
                    propertyString = "";
                }
                core.defaultSpdif = propertyString;
                Object zoomResult;
                try {
                    zoomResult = lib.getPropertyDouble("video-zoom");
                } catch (Throwable e) {
                    zoomResult = new Result.Failure(e);
                }
                Double d = (Double) (zoomResult instanceof Result.Failure ? null : zoomResult);
                core.defaultZoom = d != null ? d.doubleValue() : 0.0d;
                Object aspectResult;
                try {
                    aspectResult = lib.getPropertyString("video-aspect-override");
                } catch (Throwable e) {
                    aspectResult = new Result.Failure(e);
                }
                String aspectValue = (String) (aspectResult instanceof Result.Failure ? null : aspectResult);
                core.defaultAspect = aspectValue == null ? "no" : aspectValue;
                Object blendResult;
                try {
                    blendResult = lib.getPropertyString("blend-subtitles");
                } catch (Throwable e) {
                    blendResult = new Result.Failure(e);
                }
                String blendValue = (String) (blendResult instanceof Result.Failure ? null : blendResult);
                core.defaultBlendSubtitles = blendValue != null ? blendValue : "no";
                // The core's settings are then pushed into the library in this order: subtitle
                // scale, video options, the SDR-only override, surface size and aspect mode.
                core.applySubtitleScale(lib);
                core.videoOptions.applyTo(lib);
                if (core.videoOptions.sdrOnly) {
                    core.disableSdrToHdr(lib);
                }
                core.applySurfaceSize(lib);
                core.applyAspectMode(lib, core.aspectMode);
                Surface surface = core.surface;
                if (surface != null) {
                    try {
                        mPVLibAttach(lib, surface);
                    } catch (Throwable unused) {
                        // a surface that cannot be attached is ignored
                    }
                }
                core.updateRefreshRate();
                Object preloadResult;
                try {
                    preloadResult = MediaDetailsKt.nullSafeEquals(lib.getPropertyString("capy-preload-version"), "1");
                } catch (Throwable e) {
                    preloadResult = new Result.Failure(e);
                }
                Boolean bool = Boolean.FALSE;
                // A failed read leaves preloadMatch false. Otherwise it holds the result of
                // comparing the property with "1".
                core.preloadMatch = (Boolean) (preloadResult instanceof Result.Failure ? bool : preloadResult);
                core.playbackState = PlayerCoreState.copy(core.playbackState, false, false, false, false, false, null, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 32766);
                // The ticker is created and posted to the main handler only while none exists, so
                // a later setup keeps the existing one.
                if (core.playbackLogger == null) {
                    final PlaybackTicker playbackTicker = new PlaybackTicker(core, 1);
                    core.playbackLogger = playbackTicker;
                    core.mainHandler.post(playbackTicker);
                }
                // creation is reported only here, after a full setup, or at the early return where
                // a library already existed.
                created.value = true;
                return unit;
            case 13:
                List environment = (List) this.first;
                PersistentValueState navigator2 = (PersistentValueState) this.second;
                ResolvedQuery response2 = (ResolvedQuery) this.fourth;
                MutableValueHolder onSheetNavToAi = (MutableValueHolder) this.third;
                // Two or more environments open the season picker for the query's name. Zero or
                // one runs the supplier held in the holder.
                if (environment.size() > 1) {
                    navigator2.commit("episode-season:" + response2.name);
                } else {
                    ((Supplier2) onSheetNavToAi.getValue()).run();
                }
                return unit;
            case 14:
                RangeSelector templateFunction = (RangeSelector) this.first;
                PersistentValueState navigator3 = (PersistentValueState) this.second;
                ResolvedQuery response3 = (ResolvedQuery) this.fourth;
                RangeHolder selectedRangeHolder = (RangeHolder) this.third;
                // The selector is dismissed before navigating. The key takes the form
                // "episode-quick:<name>:range:<label>", using the selected range's label.
                templateFunction.dismiss();
                navigator3.commit("episode-quick:" + response3.name + ":range:" + selectedRangeHolder.range.label());
                return unit;
            case 15:
                PlaybackController controller = (PlaybackController) this.first;
                CoroutineScope scope2 = (CoroutineScope) this.second;
                MutableValueHolder videoRef = (MutableValueHolder) this.third;
                PersistentValueState viewModel = (PersistentValueState) this.fourth;
                PlayerOverlayUi.selectMenuItem(controller, scope2, videoRef, viewModel);
                return unit;
            case 16:
                JsonElement root = (JsonElement) this.first;
                PlexLibrarySource plexSource = (PlexLibrarySource) this.second;
                ItemOptions options2 = (ItemOptions) this.fourth;
                String serverId2 = (String) this.third;
                JsonObject mediaContainer = AppUtils.getObjectOrEmpty(AppUtils.asJsonObject(root), "MediaContainer");
                PlexMediaMapper plexMediaMapper = plexSource.getMapper();
                plexMediaMapper.getClass();
                Iterable children = PlexMediaMapper.parseContainerItems(root);
                ArrayList mappedItems = new ArrayList(CollectionUtils.K0(children, 10));
                Iterator childIterator = children.iterator();
                while (childIterator.hasNext()) {
                    mappedItems.add(plexSource.getMapper().buildMediaItem((JsonObject) childIterator.next(), serverId2));
                }
                return Paging.INSTANCE.pageOf(mappedItems, AppUtils.getLongValue(mediaContainer, "totalSize"), options2.offset, options2.limit);
            case 17:
                HeaderController header = (HeaderController) this.first;
                Callback onClick = (Callback) this.fourth;
                FlowSource poolState = (FlowSource) this.second;
                IconPack manager = (IconPack) this.third;
                // While the header's operation runs (its TextFieldState is busy: the icon library's
                // update) clearItems cancels it. Otherwise the click callback receives a task for
                // the header.
                if (((TextFieldState) poolState.getValue()).busy) {
                    header.clearItems();
                } else {
                    onClick.invoke(new DispatchTask3(17, header, manager));
                }
                return unit;
            case 18:
                LibraryManager libraryManager = (LibraryManager) this.first;
                MediaServerResource resource = (MediaServerResource) this.second;
                FlowSource setValue = (MutableValueHolder) this.third;
                FlowSource backAction = (MutableValueHolder) this.fourth;
                String id = resource.id;
                // Both passwords are read from their holders at click time and handed to the
                // update lambda together with the resource id.
                String oldPassword = (String) setValue.getValue();
                String newPassword = (String) backAction.getValue();
                // getClass only forces a NullPointerException if the manager is null.
                libraryManager.getClass();
                libraryManager.requestUpdate(id, ResourceKind.PASSWORD, "Password updated", new MultiStepSuspendLambda(libraryManager, id, oldPassword, newPassword, null, 10));
                return unit;
            case 19:
                ConnectionViewModel connection = (ConnectionViewModel) this.first;
                IdSource selectedId = (IdSource) this.second;
                Callback setBusy = (Callback) this.fourth;
                MutableValueHolder event = (MutableValueHolder) this.third;
                // The state is updated with the selected id before the event is consumed through
                // the busy callback.
                connection.updateState(new ModeApplier(selectedId, 1));
                MediaUiHelper.consumeValue(setBusy, event);
                return unit;
            case 20:
                SuspendFunction2 playUri = (SuspendFunction2) this.first;
                FetchPolicy itemId = (FetchPolicy) this.second;
                SearchGroup packageName = (SearchGroup) this.fourth;
                String device = (String) this.third;
                // The title and the device are joined with a middle dot, as in "Movies · TV".
                playUri.invoke(itemId, packageName.title + " \u00b7 " + device);
                return unit;
            case 21:
                PlayerViewModel2 viewModel2 = (PlayerViewModel2) this.first;
                FlowSource local = (MutableValueHolder) this.third;
                FlowSource wrapper$delegate = (MutableValueHolder) this.second;
                FlowSource isKeepContext = (MutableValueHolder) this.fourth;
                // The url, referer and user agent are read at invocation time, so the request uses
                // the holders' current text.
                String url = (String) local.getValue();
                String referer = (String) wrapper$delegate.getValue();
                String userAgent = (String) isKeepContext.getValue();
                viewModel2.launch(new OpenUrlTask(url, referer, viewModel2, userAgent, null));
                return unit;
            case 22:
                PlayerViewModel2 cacheViewModel = (PlayerViewModel2) this.first;
                CacheKind clipboardService = (CacheKind) this.second;
                MutableValueHolder errorState = (MutableValueHolder) this.third;
                MutableValueHolder construct = (MutableValueHolder) this.fourth;
                cacheViewModel.getClass();
                // The storage settings' clear (SettingsStorage; ApiCallSuspendLambda's case 10 is another lambda's).
                SettingsStorage.clear(cacheViewModel, clipboardService);
                // After clearing, the error is reset and the confirmation key becomes "cache:"
                // followed by the kind's string form.
                errorState.setValue(null);
                construct.setValue("cache:" + clipboardService);
                return unit;
            case 24:
                // The player route's close (ComposeScreenLambda case 12's task, after its play, openings and back): the
                // route leaves the back stack while it is on top, so a page it has just opened stays.
                NavigationController routeNavController = (NavigationController) this.first;
                BackStackEntry top = routeNavController.controller.currentEntry();
                if (top != null && top.route instanceof PlayerRoute) {
                    routeNavController.popBackStack();
                }
                return unit;
            default:
                Callback navigateToSettings = (Callback) this.fourth;
                String packageName2 = (String) this.first;
                MutableValueHolder pendingDialog = (MutableValueHolder) this.third;
                MutableValueHolder destination = (MutableValueHolder) this.second;
                // The dialog is dismissed and the destination set to "exit" before the callback
                // receives the package name.
                pendingDialog.setValue(null);
                destination.setValue("exit");
                navigateToSettings.invoke(packageName2);
                return unit;
        }
    }

    private static void mPVLibAttach(MPVLib lib, Surface surface) {
        lib.attachSurface(surface);
    }
}
