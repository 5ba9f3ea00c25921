/*
 * Bundles many small UI, navigation and playback actions into one callable object. Each instance
 * holds an index that picks the action, plus three untyped slots: receiver, argument and
 * stateHolder. The types in those slots depend on the index. b() sends 40 and 41 to
 * settingsRootAction, sends every other index of 30 or more to invokeSecond with 30 subtracted,
 * and handles lower indexes in its own switch. That switch's default branch takes any index below
 * 30 that has no case of its own. Most actions return o57.a; a few return a computed value or
 * null. All four fields are final and set only by a constructor.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.view.View;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;

public final class ActionLambda implements rh2 {
    /**
     * Chooses the action run by b() and also decides how the other three fields are cast. A slot
     * holding the wrong type fails with ClassCastException only when b() runs, not when the object
     * is built.
     */
    public final int index;
    public final Object receiver;
    public final Object stateHolder;
    public final Object argument;

    /**
     * Parameter order here is (index, receiver, stateHolder, argument, ...), which differs from
     * the next constructor's (receiver, argument, stateHolder, index). Check the order when
     * building an instance for a given case.
     */
    public ActionLambda(int index, Object receiver, Object stateHolder, Object argument, boolean marker) {
        this.index = index;
        this.receiver = receiver;
        this.stateHolder = stateHolder;
        this.argument = argument;
    }

    /**
     * Same three slots as above, but receiver and argument come first and the index comes last.
     */
    public ActionLambda(Object receiver, Object argument, Object stateHolder, int index) {
        this.index = index;
        this.receiver = receiver;
        this.argument = argument;
        this.stateHolder = stateHolder;
    }

    /**
     * Always case 33: the callback goes in the receiver slot, the header in the argument slot and the
     * holder in stateHolder.
     */
    public ActionLambda(HeaderController headerController, Callback callback, MutableValueHolder holder) {
        this.index = 33;
        this.argument = headerController;
        this.receiver = callback;
        this.stateHolder = holder;
    }

    /**
     * Always case 37: the callback goes in the receiver slot, the view model in the argument slot and
     * the resource in stateHolder.
     */
    public ActionLambda(ConnectionViewModel viewModel, MediaServerResource resource, Callback callback) {
        this.index = 37;
        this.argument = viewModel;
        this.stateHolder = resource;
        this.receiver = callback;
    }

    @Override
    public final Object b() {
        // defaultPosition is the seek start the default case keeps when the request's start
        // position is negative. position is the loop counter of case 11. one feeds case 18's
        // visibility test. result stays null for the cases that find nothing to return.
        int index = this.index;
        long defaultPosition = 0L;
        int position = 0;
        int one = 1;
        Object result = null;
        // 40 and 41 must be caught before the test for 30 and up, or they would reach invokeSecond
        // as 10 and 11.
        if (index == 40 || index == 41) {
            return settingsRootAction(index);
        }
        // Example: index 37 runs invokeSecond case 7 and index 33 runs case 3, which matches how
        // the two typed constructors fill the slots.
        if (index >= 30) {
            return invokeSecond(index - 30);
        }
        switch (index) {
            case 0:
                PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) this.receiver;
                Supplier2 supplier2 = (Supplier2) this.argument;
                // Does nothing while an update check is running.
                if (!((UpdateState) ((d94) this.stateHolder).getValue()).isChecking) {
                    // The getClass calls only force a NullPointerException if either object is
                    // null; their results are discarded. The same pattern recurs in later cases.
                    playerViewModel2.getClass();
                    supplier2.getClass();
                    playerViewModel2.launch(new ActionContinuation(playerViewModel2, supplier2, null, 16));
                }
                return o57.a;
            case 1:
                String str = (String) this.receiver;
                UpdateInfo updateState = (UpdateInfo) this.argument;
                ((d94) this.stateHolder).setValue(new AboutDetails(24, str, "update-notes", updateState.releaseNotes, null, null));
                return o57.a;
            case 2:
                th2 callback = (th2) this.receiver;
                AboutDetails aboutDetails = (AboutDetails) this.argument;
                ((d94) this.stateHolder).setValue(null);
                callback.a(aboutDetails.triggerId);
                return o57.a;
            case 3:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                NavigationTarget navigationTarget = (NavigationTarget) this.argument;
                d94 mutableStateFlow = (d94) this.stateHolder;
                playerViewModel.getClass();
                // The coroutine is given the view model's scope, so its lifetime is tied to the
                // view model rather than to the calling screen.
                MediaDetailsKt.launchAsyncDefault(androidx.lifecycle.ViewModelKt.getViewModelScope(playerViewModel), null, null, new StartupLambda(playerViewModel, navigationTarget, null, 3), 3);
                // The flag is reset right after the launch returns rather than when the navigation
                // action finishes.
                mutableStateFlow.setValue(Boolean.FALSE);
                return o57.a;
            case 4:
                th2 callback2 = (th2) this.receiver;
                ContentViewModel contentViewModel = (ContentViewModel) this.argument;
                ContentKind contentKind = (ContentKind) this.stateHolder;
                // Nothing runs here. The view model and kind are wrapped in a new DispatchLambda
                // and passed to the callback's a.
                callback2.a(new DispatchLambda(3, contentViewModel, contentKind));
                return o57.a;
            case 5:
                ContentViewModel contentViewModel2 = (ContentViewModel) this.receiver;
                NavigationTarget navigationTarget2 = (NavigationTarget) this.argument;
                d94 mutableStateFlow2 = (d94) this.stateHolder;
                contentViewModel2.getClass();
                // Same flow as case 3, but for the content view model: launch, then reset the flag
                // at once.
                MediaDetailsKt.launchAsyncDefault(androidx.lifecycle.ViewModelKt.getViewModelScope(contentViewModel2), null, null, new StartupLambda(contentViewModel2, navigationTarget2, null, 4), 3);
                mutableStateFlow2.setValue(Boolean.FALSE);
                return o57.a;
            case 6:
                Runnable task = (Runnable) this.receiver;
                CounterHolder counterHolder = (CounterHolder) this.argument;
                jg5 generation = (jg5) this.stateHolder;
                // If run throws, the loop below is skipped and the counter is left unchanged.
                task.run();
                AtomicInteger atomicInteger = (VersionedCounter) counterHolder.m;
                // The tag is the four bits read by shifting right 27 and masking with 0xf.
                // Example: current 0x18000005 has tag 3. With expected 3 the new value is
                // 0x18000004; with expected 2 the same value is written back and the loop ends
                // with no change. compareAndSet fails, and the loop retries, only when another
                // thread changed the value after get.
                int expected = generation.k;
                int current;
                // Decrements only while the tag held in bits 27-30 still matches.
                do {
                    current = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                return o57.a;
            case 7:
                PlayerViewModel2 backupViewModel = (PlayerViewModel2) this.receiver;
                String errorMessage = (String) this.argument;
                LocalBackupTarget exportLauncher = (LocalBackupTarget) this.stateHolder;
                try {
                    // The suggested file name is fixed. If no activity can handle the launch, the
                    // ActivityNotFoundException is caught and the argument string is published as
                    // the view model's error state instead of propagating.
                    exportLauncher.launch("capyplayer_tv_backup.json");
                } catch (ActivityNotFoundException e) {
                    kotlinx.coroutines.flow.MutableStateFlow errorState = backupViewModel.mutableErrorState;
                    errorState.getClass();
                    errorState.setValue(errorMessage);
                }
                return o57.a;
            case 8:
                PendingChoice resultBox = (PendingChoice) this.receiver;
                d94 mutableStateFlow3 = (d94) this.stateHolder;
                d94 mutableStateFlow4 = (d94) this.argument;
                // onChosen runs before the value is published and the second state is cleared.
                resultBox.onChosen.b();
                mutableStateFlow3.setValue(resultBox.value);
                mutableStateFlow4.setValue(null);
                return o57.a;
            case 9:
                ResponderNode flowHolder = (ResponderNode) this.receiver;
                // S0 combines the node with the coordinates and the DispatchLambda. A null
                // rectangle makes this case return null; otherwise the rectangle goes to o on the
                // node's y field and that result is returned.
                FloatRectData rect = ResponderNode.S0(flowHolder, (Invalidator) this.argument, (DispatchLambda) this.stateHolder);
                return rect != null ? flowHolder.y.o(rect) : result;
            case 10:
                TrackSource trackSource = (TrackSource) this.receiver;
                FetchPolicy fetchPolicy = (FetchPolicy) this.argument;
                // Here the controller sits in the third slot, unlike case 12 where it is the
                // receiver.
                NavigationController.openItem((NavigationController) this.stateHolder, trackSource, fetchPolicy);
                return o57.a;
            case 11:
                ArrayList items = (ArrayList) this.receiver;
                MediaItem mediaItem = (MediaItem) this.argument;
                NavigationController contentUpdater = (NavigationController) this.stateHolder;
                // Collects the identity of every item in list order. Example: items [A, B, C] with
                // B clicked give a route for B carrying [A, B, C]. The cast to MediaItem fails if
                // the list holds anything else.
                ArrayList identities = new ArrayList<>(CollectionUtils.K0(items, 10));
                int size = items.size();
                while (position < size) {
                    Object element = items.get(position);
                    position++;
                    identities.add(((MediaItem) element).identity);
                }
                MediaIdentity mediaIdentity = mediaItem.identity;
                // Only PERSON identities get a PersonRoute; every other kind gets a ShowRoute with
                // the same arguments.
                if (mediaIdentity.kind == ContentKind.PERSON) {
                    NavigationController.navigate(contentUpdater, new PersonRoute(mediaIdentity, identities));
                } else {
                    NavigationController.navigate(contentUpdater, new ShowRoute(mediaIdentity, identities));
                }
                return o57.a;
            case 12:
                NavigationController contentUpdater2 = (NavigationController) this.receiver;
                FetchPolicy fetchPolicy2 = (FetchPolicy) this.argument;
                String str2 = (String) this.stateHolder;
                // The policy and string go straight into a MediaList route without any check on
                // either.
                NavigationController.navigate(contentUpdater2, new MediaList(fetchPolicy2, str2));
                return o57.a;
            case 13:
                Scheduler scheduler = (Scheduler) this.receiver;
                d94 flowProperty = (d94) this.stateHolder;
                d94 flowProperty2 = (d94) this.argument;
                // listState is read once, so the row search and the paging test below use the same
                // snapshot of items and flags.
                ListState listState = (ListState) flowProperty.getValue();
                List list = scheduler.j().l;
                // Starting the iterator at size makes previous() walk backwards from the last
                // visible row, so the first hit is the last matching row in the list.
                ListIterator listIterator = list.listIterator(list.size());
                Object candidate;
                // Finds the last visible "member" row whose key matches the track at its position.
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        candidate = null;
                        break;
                    }
                    candidate = listIterator.previous();
                    VisibleItem jobInfo = (VisibleItem) candidate;
                    if (!Intrinsics.areEqual(jobInfo.contentType, "member")) {
                        continue;
                    }
                    int trackCount = listState.items.size();
                    int itemIndex = jobInfo.index;
                    // The bounds check and key comparison skip any row whose index falls outside
                    // the items or points at a track with a different cache key.
                    if (itemIndex >= 0 && itemIndex < trackCount && jobInfo.key.equals(AppUtils2.buildCacheKey(((TrackSource) listState.items.get(itemIndex)).getTrack()))) {
                        break;
                    }
                }
                VisibleItem jobInfo2 = (VisibleItem) candidate;
                if (jobInfo2 != null) {
                    int lastIndex = jobInfo2.index;
                    // A page request is returned only when all of these hold: the flag in argument
                    // is true, the matching row is within the final two items, a next-page cursor
                    // exists, and no error, loading, refreshing or loading-more flag is set.
                    // Example: with 20 items, row 18 passes the index test (18 >= 18) and row 17
                    // does not. The result pairs the query with (item count, cursor); every
                    // failing path returns null.
                    if (((Boolean) flowProperty2.getValue()).booleanValue()) {
                        List tracks = listState.items;
                        Defaults4 nextPage = listState.cursor;
                        if (lastIndex >= tracks.size() - 2 && nextPage != null && listState.error == null && listState.nextError == null && !listState.loading && !listState.refreshing && !listState.loadingMore) {
                            FetchPolicy fetchPolicy3 = listState.query;
                            Integer loadedCount = Integer.valueOf(listState.items.size());
                            Pair2 pageKey = new Pair2(loadedCount, nextPage);
                            result = new Pair2(fetchPolicy3, pageKey);
                        }
                    }
                }
                return result;
            case 14:
                // The component settings model (ModuleSettingsContent passes it): "Use" applies the
                // component's home configuration.
                ComponentScreenViewModel searchViewModel = (ComponentScreenViewModel) this.receiver;
                String query = (String) this.stateHolder;
                Supplier2 onDone = (Supplier2) this.argument;
                searchViewModel.getClass();
                query.getClass();
                searchViewModel.use(query);
                // onDone runs as soon as the launch returns.
                onDone.b();
                return o57.a;
            case 15:
                ComponentScreenViewModel searchViewModel2 = (ComponentScreenViewModel) this.receiver;
                String str4 = (String) this.argument;
                // disabled is true exactly when the component's status is DISABLED, and that value
                // is what setEnabled receives.
                boolean disabled = ((Component) this.stateHolder).status == ComponentStatus.DISABLED;
                searchViewModel2.getClass();
                str4.getClass();
                searchViewModel2.setEnabled(str4, disabled);
                return o57.a;
            case 16:
                ComponentScreenViewModel searchViewModel3 = (ComponentScreenViewModel) this.receiver;
                String str5 = (String) this.argument;
                ((d94) this.stateHolder).setValue(Boolean.FALSE);
                searchViewModel3.getClass();
                str5.getClass();
                searchViewModel3.delete(str5);
                return o57.a;
            case 17:
                BackgroundUpdater backgroundUpdater = (BackgroundUpdater) this.receiver;
                FlowState flowState = (FlowState) this.argument;
                Bar bar = (Bar) this.stateHolder;
                BackgroundUpdater.Picker coroutinesKt = backgroundUpdater.b;
                coroutinesKt.getClass();
                List entries = flowState.a();
                // Returns whatever Q yields for the bar's i.d value and the entries the flow state
                // gives at the moment the action runs.
                return coroutinesKt.Q(bar.i.d, entries);
            case 18:
                ContentInViewNode node = (ContentInViewNode) this.receiver;
                ScrollAnimationState item = (ScrollAnimationState) this.argument;
                ItemArrangement itemArrangement = (ItemArrangement) this.stateHolder;
                Unit unit = o57.a;
                // Walks the pending request queue from its end. While the last entry has null
                // bounds, or bounds for which U0 returns true, that entry is taken from the last
                // position and its continuation is resumed with Unit. The first entry failing the
                // test ends the loop and stays queued, together with every entry before it.
                RequestQueue pendingRequests = node.D;
                while (true) {
                    NodeList2 requests = pendingRequests.requests;
                    int count = requests.m;
                    if (count == 0) {
                        break;
                    }
                    if (count == 0) {
                        Errors.m("MutableVector is empty.");
                        return result;
                    }
                    count--;
                    FloatRectData rect2 = (FloatRectData) ((RequestEntry) requests.k[count]).currentBounds.b();
                    if (rect2 == null ? false : !ContentInViewNode.U0(node, rect2, 0L, 0L, 3)) {
                        break;
                    }
                    NodeList2 remaining = pendingRequests.requests;
                    ((RequestEntry) remaining.k(remaining.m - 1)).continuation.resume(unit);
                }
                if (node.E) {
                    FloatRectData rect3 = (FloatRectData) node.C.b();
                    // The 0/one int expression works as a boolean: it is nonzero exactly when
                    // rect3 is non-null and U0 returns true for it. Only then is E cleared;
                    // otherwise it stays set.
                    if ((rect3 == null || !ContentInViewNode.U0(node, rect3, 0L, 0L, 3) ? 0 : one) != 0) {
                        node.E = false;
                    }
                }
                // The S0 result for the arrangement is stored on the scroll state on every run,
                // after the queue has been drained.
                item.e = ContentInViewNode.S0(node, itemArrangement, 0L);
                result = unit;
                return result;
            case 19:
                DialogController dialogController = (DialogController) this.receiver;
                th2 callback3 = (th2) this.argument;
                MediaItem item2 = (MediaItem) this.stateHolder;
                // The dialog controller's a is called first, then the item is wrapped in a
                // LocalItem for the callback. Case 20 differs only in reading the item from a
                // holder.
                dialogController.a();
                callback3.a(new LocalItem(item2));
                return o57.a;
            case 20:
                DialogController dialogController2 = (DialogController) this.receiver;
                th2 callback4 = (th2) this.argument;
                MediaItemHolder mediaItemHolder = (MediaItemHolder) this.stateHolder;
                dialogController2.a();
                callback4.a(new LocalItem(mediaItemHolder.item));
                return o57.a;
            case 21:
                List list2 = (List) this.receiver;
                FocusRegistry contentRepository = (FocusRegistry) this.argument;
                Counter counter3 = (Counter) this.stateHolder;
                // Moves the counter up by one only while it is below ListUtils2.X of the list.
                // When the counter sits at size - 2 before moving, "save" is passed to the
                // registry's j first. Example: with five entries and counter 3, j("save") runs and
                // then the counter becomes 4, provided 3 is below X.
                if (counter3.h() < ListUtils2.X(list2)) {
                    if (counter3.h() == list2.size() - 2) {
                        contentRepository.j("save");
                    }
                    counter3.i(counter3.h() + 1);
                }
                return o57.a;
            case 22:
                DanmakuState layoutConfig = (DanmakuState) this.receiver;
                DanmakuState layoutConfig2 = (DanmakuState) this.argument;
                DanmakuController configHost = (DanmakuController) this.stateHolder;
                // argument is the config installed below, and receiver is compared against it.
                // Each group of changed fields invalidates only the parts of the new config that
                // depend on it. Density, bold or text size trigger all four invalidations; a
                // visibility change alone touches only visibility.
                if (layoutConfig.density != layoutConfig2.density || layoutConfig.bold != layoutConfig2.bold) {
                    layoutConfig2.invalidateMeasure();
                    layoutConfig2.invalidateRetainer();
                    layoutConfig2.invalidateLayout();
                    layoutConfig2.invalidateCache();
                }
                if (layoutConfig.textSizeScale != layoutConfig2.textSizeScale) {
                    layoutConfig2.invalidateRetainer();
                    layoutConfig2.invalidateLayout();
                    layoutConfig2.invalidateMeasure();
                    layoutConfig2.invalidateCache();
                }
                if (layoutConfig.visibility != layoutConfig2.visibility) {
                    layoutConfig2.invalidateVisibility();
                }
                if (layoutConfig.screenPart != layoutConfig2.screenPart || layoutConfig.allowOverlap != layoutConfig2.allowOverlap) {
                    layoutConfig2.invalidateLayout();
                    layoutConfig2.invalidateVisibility();
                    layoutConfig2.invalidateRetainer();
                }
                // A change in the layout filter count or in the filter generation leads to the
                // same bump.
                if (layoutConfig.layoutFilters.size() != layoutConfig2.layoutFilters.size() || layoutConfig.filterGeneration != layoutConfig2.filterGeneration) {
                    // The filter and first-shown generations are bumped together under the config's lock.
                    synchronized (layoutConfig2) {
                        layoutConfig2.filterGeneration++;
                        layoutConfig2.firstShownGeneration++;
                    }
                }
                DanmakuContext configBinding = configHost.context;
                configBinding.config = layoutConfig2;
                // Each filter list in the context is replaced by the G1 copy of the config's list
                // when the sizes differ. Equal sizes leave the existing list in place.
                if (configBinding.filter.dataFilter.size() != layoutConfig2.filters.size()) {
                    DanmakuFilters configLists = configBinding.filter;
                    List listCopy = ListUtils.G1(layoutConfig2.filters);
                    configLists.getClass();
                    configLists.dataFilter = listCopy;
                }
                if (configBinding.filter.layoutFilter.size() != layoutConfig2.layoutFilters.size()) {
                    DanmakuFilters configLists2 = configBinding.filter;
                    List listCopy2 = ListUtils.G1(layoutConfig2.layoutFilters);
                    configLists2.getClass();
                    configLists2.layoutFilter = listCopy2;
                }
                return o57.a;
            case 23:
                ViewModelState viewModelState = (ViewModelState) this.receiver;
                MediaServerResource mediaServerResource = (MediaServerResource) this.argument;
                String str6 = (String) this.stateHolder;
                CacheRequest requestQueue2 = viewModelState.k;
                String str7 = mediaServerResource.id;
                requestQueue2.getClass();
                str7.getClass();
                str6.getClass();
                // The request is queued under the resource's id as its key.
                requestQueue2.Y(new ApiCallSuspendLambda(requestQueue2, str6, str7, 1), str7);
                return o57.a;
            case 24:
                ViewModelState viewModelState2 = (ViewModelState) this.receiver;
                MediaServerResource mediaServerResource2 = (MediaServerResource) this.argument;
                PlaybackOptions playbackOptions = (PlaybackOptions) this.stateHolder;
                CacheRequest requestQueue3 = viewModelState2.k;
                String str8 = mediaServerResource2.id;
                requestQueue3.getClass();
                str8.getClass();
                playbackOptions.getClass();
                // Queued the same way as case 23, keyed by the same resource id, but with a
                // request that carries the playback options.
                requestQueue3.Y(new ServerSettingRequest(playbackOptions, requestQueue3, str8, null, 5), str8);
                return o57.a;
            case 25:
                PendingClickHolder clickAction = (PendingClickHolder) this.receiver;
                d94 mutableStateFlow5 = (d94) this.stateHolder;
                d94 mutableStateFlow6 = (d94) this.argument;
                // t receives the first state with false, the pending click is dropped without
                // being run, and then the second state becomes "more".
                PlayerUiUtils.t(mutableStateFlow5, false);
                clickAction.pending = null;
                mutableStateFlow6.setValue("more");
                return o57.a;
            case 26:
                th2 callback5 = (th2) this.receiver;
                ViewModelState viewModelState3 = (ViewModelState) this.argument;
                // The state and the Integer from stateHolder are wrapped in an OptionChoice for
                // the callback; the Integer cast accepts null.
                callback5.a(new OptionChoice(5, viewModelState3, (Integer) this.stateHolder));
                return o57.a;
            case 27:
                PendingActionState pendingActionState = (PendingActionState) this.receiver;
                Supplier2 supplier23 = (Supplier2) this.argument;
                d94 mutableStateFlow7 = (d94) this.stateHolder;
                // Runs only when neither loading nor running is set; the flag is raised before the
                // supplier is called.
                if (!pendingActionState.loading && !pendingActionState.running) {
                    mutableStateFlow7.setValue(Boolean.TRUE);
                    supplier23.b();
                }
                return o57.a;
            case 28:
                ViewModelState viewModelState4 = (ViewModelState) this.receiver;
                d94 flowProperty3 = (d94) this.stateHolder;
                d94 flowProperty4 = (d94) this.argument;
                // z runs only when both flags are false; either flag being true skips it.
                if (!((Boolean) flowProperty3.getValue()).booleanValue() && !((Boolean) flowProperty4.getValue()).booleanValue()) {
                    viewModelState4.z();
                }
                return o57.a;
            default:
                ExoPlaybackEngine playbackEngine = (ExoPlaybackEngine) this.receiver;
                MediaInitRequest mediaInitRequest = (MediaInitRequest) this.argument;
                BoolRef boolRef = (BoolRef) this.stateHolder;
                Unit unit2 = o57.a;
                PlaybackSession2 playbackSession2 = playbackEngine.player;
                // Advances to the next playlist entry only when it is within the session's range
                // and matches the request on url, episode id, headers and cache identity; otherwise nothing changes and boolRef
                // stays as it was.
                if (playbackSession2 != null) {
                    // Example: current index 2 gives nextIndex 3. That passes only if the session
                    // holds at least four media items and the playlist entry at 3 matches the
                    // request.
                    int nextIndex = playbackSession2.getCurrentMediaItemIndex() + 1;
                    if (nextIndex >= 0 && nextIndex < playbackSession2.mediaItems.size()) {
                        PlaylistItem playlistItem = (PlaylistItem) ListUtils.b1(nextIndex, playbackEngine.playlist);
                        if (playlistItem != null && Intrinsics.areEqual(playlistItem.url, mediaInitRequest.url) && Intrinsics.areEqual(playlistItem.episodeId, mediaInitRequest.episodeId) && playlistItem.headers.equals(mediaInitRequest.headers) && playlistItem.videoCacheIdentity.equals(mediaInitRequest.videoCacheIdentity)) {
                            // On a match, the request's explicit selections and ordinals become
                            // the engine's pending choices. A language hint that is null, or for
                            // which StringUtil.d0 returns true, is stored as null. The end,
                            // subtitle-disabled and track-selection state are then reset.
                            playbackEngine.audioPreferenceApplied = mediaInitRequest.hasExplicitAudioSelection;
                            playbackEngine.subtitlePreferenceApplied = mediaInitRequest.hasExplicitSubtitleSelection;
                            String firstText = mediaInitRequest.audioLanguageHint;
                            playbackEngine.lastAudioLanguage = (firstText == null || StringUtil.d0(firstText)) ? null : firstText;
                            String secondText = mediaInitRequest.subtitleLanguageHint;
                            playbackEngine.lastSubtitleLanguage = (secondText == null || StringUtil.d0(secondText)) ? null : secondText;
                            playbackEngine.pendingAudioOrdinal = mediaInitRequest.selectedEmbeddedAudioOrdinal;
                            playbackEngine.pendingSubtitleOrdinal = mediaInitRequest.selectedEmbeddedSubtitleOrdinal;
                            playbackEngine.pendingExternalSubtitleIndex = mediaInitRequest.selectedExternalSubtitleStreamIndex;
                            playbackEngine.subtitlesDisabled = false;
                            playbackEngine.endReached = false;
                            playbackEngine.trackSelectionState = null;
                            // playerGeneration is incremented on every accepted advance, together
                            // with the state copy below.
                            playbackEngine.playerGeneration++;
                            playbackEngine.playbackState = PlayerCoreState.copy(playbackEngine.playbackState, false, false, false, false, false, null, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 32655);
                            ArrayList updatedItems = ListUtils.H1(playbackEngine.playlist);
                            long itemPosition = mediaInitRequest.durationMs;
                            // The entry at nextIndex is replaced in an H1 copy of the playlist,
                            // carrying the request's durationMs clamped to 0 when negative (for
                            // example -1 becomes 0). The copy is then assigned back.
                            updatedItems.set(nextIndex, PlaylistItem.copy(playlistItem, null, null, itemPosition < 0 ? 0L : itemPosition, 1791));
                            playbackEngine.playlist = updatedItems;
                            long startPosition = mediaInitRequest.startPositionMs;
                            // A negative start position leaves defaultPosition at 0, so the seek
                            // goes to the start of the entry.
                            if (startPosition >= 0) {
                                defaultPosition = startPosition;
                            }
                            // Seek, list rewrite and the removal of the items before it all use the nextIndex
                            // computed before any of them; keep this order.
                            playbackSession2.seekTo(nextIndex, defaultPosition);
                            playbackEngine.playlist = ListUtils.V0(playbackEngine.playlist, nextIndex);
                            playbackSession2.removeMediaItems(0, nextIndex);
                            playbackSession2.setPlayWhenReady(true);
                            // boolRef is set only on this path, so the caller can tell whether the
                            // advance took place.
                            boolRef.value = true;
                        }
                    }
                }
                return unit2;
        }
    }

    /**
     * The second group of actions, indexes 30 and up, taken here as 0 to 15 (16 and up detach a
     * pooled view). first, second and third are receiver, argument and stateHolder.
     */
    /**
     * The settings screen's frame (CacheSettingsContent): 40 is its Back while the chosen category's
     * page has focus (receiver the focus registry, argument the rows kept per category, stateHolder
     * the category counter): the page's row focused last is kept for its category (Right focuses it
     * again: SettingsFocusAction) and the category's row takes focus again; 41 closes the cache clear
     * confirm (receiver the cache kind, argument the pending clear, stateHolder the key to focus): its
     * row takes focus again.
     */
    private Object settingsRootAction(int index) {
        if (index == 40) {
            String left = ((PersistentValueState) this.receiver).initialValue;
            // With a null initialValue nothing is stored, but focus still moves to the category's
            // row.
            if (left != null) {
                ((java.util.Map) this.argument).put(((Counter) this.stateHolder).key(), left);
            }
            ((FocusRegistry) this.receiver).commit(SettingsSection.forKey(((Counter) this.stateHolder).get()).focusKey);
        } else {
            ((MutableValueHolder) this.argument).setValue(null);
            ((MutableValueHolder) this.stateHolder).setValue("cache:" + this.receiver);
        }
        return Unit.INSTANCE;
    }

    /**
     * Each case reads the three slots in its own order; for example, case 3 takes the header from
     * second and the callback from first. Cases 12 to 15 return a computed value or null, and all
     * other cases return Unit.INSTANCE.
     */
    private Object invokeSecond(int i) {
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.stateHolder;
        Object second = this.argument;
        Object first = this.receiver;
        switch (i) {
            case 0:
                Callback callback = (Callback) first;
                ConnectionViewModel viewModel = (ConnectionViewModel) second;
                PlexServer changeRequest = (PlexServer) third;
                // The view model and server are wrapped in a DispatchTask3 and handed to the
                // callback's invoke.
                DispatchTask3 dispatchTask3 = new DispatchTask3(16, viewModel, changeRequest);
                callback.invoke(dispatchTask3);
                return unit;
            case 1:
                HeaderController header = (HeaderController) first;
                MutableValueHolder selection = (MutableValueHolder) second;
                MutableValueHolder text = (MutableValueHolder) third;
                // Header items are cleared before the selection moves to "add-library" and the
                // text is set to "".
                header.clearItems();
                selection.setValue("add-library");
                text.setValue("");
                return unit;
            case 2:
                HeaderController header2 = (HeaderController) first;
                IconPack iconPack = (IconPack) second;
                MutableValueHolder selectedId = (MutableValueHolder) third;
                header2.clearItems();
                // The icon pack's id becomes the selected id once the header is cleared.
                selectedId.setValue(iconPack.id);
                return unit;
            case 3:
                HeaderController header3 = (HeaderController) second;
                Callback navigate = (Callback) first;
                ((MutableValueHolder) third).setValue(Boolean.FALSE);
                header3.clearItems();
                navigate.invoke("icons");
                return unit;
            case 4:
                Supplier2 fallback = (Supplier2) first;
                MutableValueHolder pending = (MutableValueHolder) second;
                HeaderController header4 = (HeaderController) third;
                // Works as a two-step back. With a pending value, it clears the header and the
                // pending value; only when nothing is pending does the fallback supplier run.
                // Example: a first call with "x" pending clears it, and a second call runs the
                // fallback.
                if (((String) pending.getValue()) != null) {
                    header4.clearItems();
                    pending.setValue(null);
                } else {
                    fallback.get();
                }
                return unit;
            case 5:
                LibraryManager manager = (LibraryManager) first;
                MediaServerResource resource = (MediaServerResource) second;
                String argument = (String) third;
                String id = resource.id;
                manager.getClass();
                id.getClass();
                // The task captures the manager, the argument string and the resource id.
                // requestUpdate receives that id, the ROUTE kind, null and the task.
                ApiCallSuspendLambda task = new ApiCallSuspendLambda(manager, argument, id, 9);
                manager.requestUpdate(id, ResourceKind.ROUTE, null, (kotlin.jvm.functions.Function1) task);
                return unit;
            case 6:
                LibraryManager manager2 = (LibraryManager) first;
                CoroutineScope scope = (CoroutineScope) second;
                PersistentValueState state = (PersistentValueState) third;
                // lockAll is called on the repository before the purge coroutine is launched in
                // the given scope.
                manager2.getRepository().lockAll();
                MediaDetailsKt.launchAsyncDefault(scope, null, null, new SettingsPurgeAction(state, null, 15), 3);
                return unit;
            case 7:
                ConnectionViewModel viewModel2 = (ConnectionViewModel) second;
                MediaServerResource resource2 = (MediaServerResource) third;
                Callback navigate2 = (Callback) first;
                // search receives the resource id and true before the callback is sent
                // "section:mediaLibraries".
                viewModel2.search(resource2.id, true);
                navigate2.invoke("section:mediaLibraries");
                return unit;
            case 8:
                PlayerViewModel2 player = (PlayerViewModel2) first;
                FlowSource busy = (FlowSource) second;
                FlowSource episodeSelection = (MutableValueHolder) third;
                // While busy is true, the action only resets playback. Otherwise it starts an
                // episode load only when the player is not busy, has no error, is not loading and
                // has media state. If any check fails, nothing changes.
                if (((Boolean) busy.getValue()).booleanValue()) {
                    player.resetPlaybackState();
                } else {
                    String episodeKey = (String) episodeSelection.getValue();
                    kotlinx.coroutines.flow.MutableStateFlow loading = player.mutableIsLoading;
                    // episodeKey must be non-null on this path; getClass throws otherwise.
                    episodeKey.getClass();
                    if (!((Boolean) player.mutableIsBusy.getValue()).booleanValue() && !((Boolean) player.mutableHasError.getValue()).booleanValue() && !((Boolean) loading.getValue()).booleanValue()) {
                        MediaItemHolder mediaPackInfo = (MediaItemHolder) player.mutableMediaState.getValue();
                        if (mediaPackInfo != null) {
                            player.resetPlaybackState();
                            // requestId is read before loading is set and is handed to the task
                            // with the media state and key. The job returned by the launch is kept
                            // in episodeJob.
                            long requestId = player.episodeRequestId;
                            loading.setValue(Boolean.TRUE);
                            player.mutableSelectedTrack.setValue(null);
                            player.episodeJob = MediaDetailsKt.launchAsyncDefault(androidx.lifecycle.ViewModelKt.getViewModelScope(player), null, null, new CoroutineTask(11, player, mediaPackInfo, episodeKey, requestId), 3);
                            return unit;
                        }
                    }
                }
                return unit;
            case 9:
                PlayerViewModel2 player2 = (PlayerViewModel2) first;
                CoroutineScope scope2 = (CoroutineScope) second;
                PersistentValueState state2 = (PersistentValueState) third;
                // The controller is released before the purge starts in the given scope, using a
                // different SettingsPurgeAction tag than case 6.
                player2.playerController.release();
                MediaDetailsKt.launchAsyncDefault(scope2, null, null, new SettingsPurgeAction(state2, null, 16), 3);
                return unit;
            case 10:
                PersistentValueState state3 = (PersistentValueState) first;
                Map map = (Map) second;
                Counter counter = (Counter) third;
                // A non-null initialValue is stored under the counter's key. commit then receives
                // "group:" plus that key whether or not anything was stored.
                String initialValue = state3.initialValue;
                if (initialValue != null) {
                    map.put(counter.key(), initialValue);
                }
                state3.commit("group:" + counter.key());
                return unit;
            case 11:
                CacheKey cacheKey = (CacheKey) first;
                MutableValueHolder holder = (MutableValueHolder) second;
                MutableValueHolder target = (MutableValueHolder) third;
                // The holder is cleared, then target is set to "cache:" followed by the string
                // form of the cache key.
                holder.setValue(null);
                target.setValue("cache:" + cacheKey);
                return unit;
            case 12:
                LayoutNode2 node = (LayoutNode2) first;
                Supplier2 rectProvider = (Supplier2) second;
                Invalidator coordinates = (Invalidator) third;
                Invalidator nodeCoordinates;
                // Node coordinates are used only when the node is placed. The result is null
                // unless those coordinates and the given ones are both attached and the rectangle
                // is non-null.
                if (node.placed) {
                    nodeCoordinates = ComposeHelpers3.requireLayoutCoordinates(node);
                } else {
                    nodeCoordinates = null;
                }
                FloatRectData rect = (FloatRectData) rectProvider.invoke();
                return (nodeCoordinates != null && nodeCoordinates.isAttached() && coordinates.isAttached() && rect != null) ? NodeUpdater.create(nodeCoordinates.localPositionOf(coordinates, rect.getY()), rect.getX()) : result;
            case 13:
                LayoutNode2 node2 = (LayoutNode2) first;
                Supplier2 rectProvider2 = (Supplier2) second;
                Invalidator coordinates2 = (Invalidator) third;
                Invalidator nodeCoordinates2;
                // Same computation as case 12, on a second node, provider and set of coordinates.
                if (node2.placed) {
                    nodeCoordinates2 = ComposeHelpers3.requireLayoutCoordinates(node2);
                } else {
                    nodeCoordinates2 = null;
                }
                FloatRectData rect2 = (FloatRectData) rectProvider2.invoke();
                return (nodeCoordinates2 != null && nodeCoordinates2.isAttached() && coordinates2.isAttached() && rect2 != null) ? NodeUpdater.create(nodeCoordinates2.localPositionOf(coordinates2, rect2.getY()), rect2.getX()) : result;
            case 14:
                // Returns only the bounds part of the computed layout, or null when none is
                // computed.
                GroupFocusBounds bounds = SelectionHandleModifierNode.computeHandleLayout((SelectionHandleModifierNode) first, (Invalidator) second, (BoundsSource) third);
                return bounds != null ? bounds.bounds : result;
            case 15:
                HandleModifierNode handleNode = (HandleModifierNode) first;
                Invalidator anchor = (Invalidator) second;
                Supplier2 rectProvider3 = (Supplier2) third;
                // Null comes back when the node is not placed, the anchor is detached or the
                // rectangle is null. For a flipped handle, null also comes back when the handle's
                // own coordinates are detached. An unflipped handle returns the rectangle
                // unchanged, with the anchor as its coordinates.
                if (handleNode.placed && anchor.isAttached()) {
                    FloatRectData rect3 = (FloatRectData) rectProvider3.invoke();
                    if (rect3 == null) {
                        return null;
                    }
                    if (!handleNode.flipped) {
                        return new GroupFocusBounds(anchor, rect3);
                    }
                    Invalidator handleCoordinates = ComposeHelpers3.requireLayoutCoordinates(handleNode);
                    if (!handleCoordinates.isAttached()) {
                        return null;
                    }
                    // topLeft and bottomRight are both positions mapped from the anchor into the
                    // handle's coordinates. The first comes from rect3.getY(), the second from the
                    // packed right and bottom.
                    long topLeft = handleCoordinates.localPositionOf(anchor, rect3.getY());
                    float right = rect3.right;
                    // The 4294967295L mask keeps only the low 32 bits, so a bottom whose bit
                    // pattern is negative cannot fill the high half with sign bits. Example: right
                    // 10f and bottom 20f give high bits of 10f and low bits of 20f.
                    float bottom = rect3.bottom;
                    // Pack (right, bottom) as two float bit patterns in one long
                    long bottomRight = handleCoordinates.localPositionOf(anchor, ((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L));
                    // Each long is unpacked with the high 32 bits as x and the low 32 bits as y,
                    // matching the packing above. The bottom is raised to at least the handle's height (the low 32 bits
                    // of its size).
                    return new GroupFocusBounds(handleCoordinates, new FloatRectData(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight >> 32)), Math.max(Float.intBitsToFloat((int) (bottomRight & 4294967295L)), (int) (handleCoordinates.getSize() & 4294967295L))));
                }
                return null;
            default:
                View view = (View) first;
                View.OnAttachStateChangeListener attachListener = (View.OnAttachStateChangeListener) second;
                PoolingHolder poolingHolder = (PoolingHolder) third;
                // Both the attach listener and the pooling holder are removed, so the view keeps
                // neither after this action.
                view.removeOnAttachStateChangeListener(attachListener);
                UiHelpers.getPoolingContainerListener(view).listeners.remove(poolingHolder);
                return unit;
        }
    }
}
