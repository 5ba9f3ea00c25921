package unnamed;

import android.content.ActivityNotFoundException;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;

/**
 * One action class for many screens; index picks the behavior, and the roles of receiver, argument
 * and stateHolder differ per case.
 */
public final class ActionLambda implements Supplier2 {
    public final int index;
    public final Object receiver;
    public final Object stateHolder;
    public final Object argument;

    /**
     * marker is ignored; this constructor differs from the other only in argument order.
     */
    public ActionLambda(int index, Object receiver, Object stateHolder, Object argument, boolean marker) {
        this.index = index;
        this.receiver = receiver;
        this.stateHolder = stateHolder;
        this.argument = argument;
    }

    public ActionLambda(Object receiver, Object argument, Object stateHolder, int index) {
        this.index = index;
        this.receiver = receiver;
        this.argument = argument;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        long defaultPosition = 0L;
        int position = 0;
        int one = 1;
        Object result = null;
        switch (index) {
            case 0:
                PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) this.receiver;
                Supplier2 supplier2 = (Supplier2) this.argument;
                // Does nothing while the current LoadState's a flag is set.
                if (!((LoadState) ((d94) this.stateHolder).getValue()).a) {
                    playerViewModel2.getClass();
                    supplier2.getClass();
                    playerViewModel2.launch(new ActionContinuation(playerViewModel2, supplier2, null, 16));
                }
                return o57.a;
            case 1:
                String str = (String) this.receiver;
                UpdateState updateState = (UpdateState) this.argument;
                ((d94) this.stateHolder).setValue(new AboutDetails(24, str, "update-notes", updateState.c, null, null));
                return o57.a;
            case 2:
                th2 callback = (th2) this.receiver;
                AboutDetails aboutDetails = (AboutDetails) this.argument;
                ((d94) this.stateHolder).setValue(null);
                callback.a(aboutDetails.b);
                return o57.a;
            case 3:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                NavigationTarget navigationTarget = (NavigationTarget) this.argument;
                d94 mutableStateFlow = (d94) this.stateHolder;
                playerViewModel.getClass();
                StringUtils3.K(CoroutinesKt.e0(playerViewModel), null, null, new NavigationAction(playerViewModel, navigationTarget, null, 3), 3);
                // The flag is reset right after K returns rather than when the navigation action
                // finishes.
                mutableStateFlow.setValue(Boolean.FALSE);
                return o57.a;
            case 4:
                th2 callback2 = (th2) this.receiver;
                ContentViewModel contentViewModel = (ContentViewModel) this.argument;
                ContentKind contentKind = (ContentKind) this.stateHolder;
                callback2.a(new DispatchLambda(3, contentViewModel, contentKind));
                return o57.a;
            case 5:
                ContentViewModel contentViewModel2 = (ContentViewModel) this.receiver;
                NavigationTarget navigationTarget2 = (NavigationTarget) this.argument;
                d94 mutableStateFlow2 = (d94) this.stateHolder;
                contentViewModel2.getClass();
                StringUtils3.K(CoroutinesKt.e0(contentViewModel2), null, null, new NavigationAction(contentViewModel2, navigationTarget2, null, 4), 3);
                mutableStateFlow2.setValue(Boolean.FALSE);
                return o57.a;
            case 6:
                zs task = (zs) this.receiver;
                CounterHolder counterHolder = (CounterHolder) this.argument;
                jg5 generation = (jg5) this.stateHolder;
                task.a();
                AtomicInteger atomicInteger = (VersionedCounter) counterHolder.m;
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
                ExportLauncher exportLauncher = (ExportLauncher) this.stateHolder;
                // With no activity able to handle the export, the message is put into the error
                // state instead of propagating the exception.
                try {
                    exportLauncher.Z("capyplayer_tv_backup.json");
                } catch (ActivityNotFoundException e) {
                    MutableStateFlow2 errorState = backupViewModel.mutableErrorState;
                    errorState.getClass();
                    errorState.l(null, errorMessage);
                }
                return o57.a;
            case 8:
                ResultBox resultBox = (ResultBox) this.receiver;
                d94 mutableStateFlow3 = (d94) this.stateHolder;
                d94 mutableStateFlow4 = (d94) this.argument;
                // c.b() runs before b is published and the second state is cleared.
                resultBox.c.b();
                mutableStateFlow3.setValue(resultBox.b);
                mutableStateFlow4.setValue(null);
                return o57.a;
            case 9:
                FlowHolder flowHolder = (FlowHolder) this.receiver;
                FloatRectData rect = FlowHolder.S0(flowHolder, (Invalidator) this.argument, (DispatchLambda) this.stateHolder);
                // Yields null when S0 finds no rectangle.
                return rect != null ? flowHolder.y.o(rect) : result;
            case 10:
                TrackSource trackSource = (TrackSource) this.receiver;
                FetchPolicy fetchPolicy = (FetchPolicy) this.argument;
                CommonUtilsKt.i((ContentUpdater) this.stateHolder, trackSource, fetchPolicy);
                return o57.a;
            case 11:
                ArrayList items = (ArrayList) this.receiver;
                MediaItem mediaItem = (MediaItem) this.argument;
                ContentUpdater contentUpdater = (ContentUpdater) this.stateHolder;
                ArrayList identities = new ArrayList<>(CollectionUtils.K0(items, 10));
                int size = items.size();
                while (position < size) {
                    Object element = items.get(position);
                    position++;
                    identities.add(((MediaItem) element).a);
                }
                MediaIdentity mediaIdentity = mediaItem.a;
                // Only PERSON goes to PersonRoute; every other kind opens ShowRoute. Both receive
                // the identities of all items in list order.
                if (mediaIdentity.c == ContentKind.PERSON) {
                    ContentUpdater.a(contentUpdater, new PersonRoute(mediaIdentity, identities));
                } else {
                    ContentUpdater.a(contentUpdater, new ShowRoute(mediaIdentity, identities));
                }
                return o57.a;
            case 12:
                ContentUpdater contentUpdater2 = (ContentUpdater) this.receiver;
                FetchPolicy fetchPolicy2 = (FetchPolicy) this.argument;
                String str2 = (String) this.stateHolder;
                ContentUpdater.a(contentUpdater2, new MediaList(fetchPolicy2, str2));
                return o57.a;
            case 13:
                Scheduler scheduler = (Scheduler) this.receiver;
                FlowProperty flowProperty = (d94) this.stateHolder;
                FlowProperty flowProperty2 = (d94) this.argument;
                ListState listState = (ListState) flowProperty.getValue();
                List list = scheduler.j().l;
                ListIterator listIterator = list.listIterator(list.size());
                Object candidate;
                // Finds the last visible "member" row whose key matches the track at its position.
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        candidate = null;
                        break;
                    }
                    candidate = listIterator.previous();
                    JobInfo jobInfo = (JobInfo) candidate;
                    if (!StringUtils3.s(jobInfo.l, "member")) {
                        continue;
                    }
                    int trackCount = listState.b.size();
                    int itemIndex = jobInfo.a;
                    if (itemIndex >= 0 && itemIndex < trackCount && jobInfo.k.equals(AppUtils2.X(((TrackSource) listState.b.get(itemIndex)).a()))) {
                        break;
                    }
                }
                JobInfo jobInfo2 = (JobInfo) candidate;
                if (jobInfo2 != null) {
                    int lastIndex = jobInfo2.a;
                    if (((Boolean) flowProperty2.getValue()).booleanValue()) {
                        List tracks = listState.b;
                        Defaults4 nextPage = listState.d;
                        // Asks for the next page only when the last matched row is one of the
                        // final two, e.g. with 20 tracks index 18 or 19, and a next page exists, h
                        // and i are null and e, f, g are all false.
                        if (lastIndex >= tracks.size() - 2 && nextPage != null && listState.h == null && listState.i == null && !listState.e && !listState.f && !listState.g) {
                            FetchPolicy fetchPolicy3 = listState.a;
                            Integer loadedCount = Integer.valueOf(listState.b.size());
                            Pair2 pageKey = new Pair2(loadedCount, nextPage);
                            // Result is (policy, (loaded count, next page)); every other path
                            // returns null.
                            result = new Pair2(fetchPolicy3, pageKey);
                        }
                    }
                }
                return result;
            case 14:
                SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                String query = (String) this.stateHolder;
                Supplier2 onDone = (Supplier2) this.argument;
                searchViewModel.getClass();
                // getClass makes a null query fail here with NullPointerException.
                query.getClass();
                Api api = searchViewModel.c;
                SearchQuery searchQuery = new SearchQuery(query, null);
                api.getClass();
                StringUtils3.K(api.a, null, null, new CacheRequest(api, searchQuery, null, 25), 3);
                // onDone runs as soon as K returns.
                onDone.b();
                return o57.a;
            case 15:
                SearchViewModel searchViewModel2 = (SearchViewModel) this.receiver;
                String str4 = (String) this.argument;
                // Read at click time, so the component status current at that moment is what is
                // passed on.
                boolean disabled = ((Component) this.stateHolder).i == ComponentStatus.DISABLED;
                searchViewModel2.getClass();
                str4.getClass();
                searchViewModel2.o(new SearchAction(searchViewModel2, str4, disabled, null, 0));
                return o57.a;
            case 16:
                SearchViewModel searchViewModel3 = (SearchViewModel) this.receiver;
                String str5 = (String) this.argument;
                ((d94) this.stateHolder).setValue(Boolean.FALSE);
                searchViewModel3.getClass();
                str5.getClass();
                searchViewModel3.o(new ActionContinuation(searchViewModel3, str5, null, 4));
                return o57.a;
            case 17:
                BackgroundUpdater backgroundUpdater = (BackgroundUpdater) this.receiver;
                FlowState flowState = (FlowState) this.argument;
                Bar bar = (Bar) this.stateHolder;
                CoroutinesKt coroutinesKt = backgroundUpdater.b;
                coroutinesKt.getClass();
                List entries = flowState.a();
                return coroutinesKt.Q(bar.i.d, entries);
            case 18:
                ViewportNode node = (ViewportNode) this.receiver;
                Item item = (Item) this.argument;
                ItemArrangement itemArrangement = (ItemArrangement) this.stateHolder;
                Unit unit = o57.a;
                PendingRequests pendingRequests = node.D;
                // Pops pending requests from the end, resuming each with unit, until the newest
                // one has a rectangle for which U0 is false; entries with a null rectangle are
                // always removed.
                while (true) {
                    NodeList2 requests = pendingRequests.a;
                    int count = requests.m;
                    if (count == 0) {
                        break;
                    }
                    if (count == 0) {
                        Errors.m("MutableVector is empty.");
                        return result;
                    }
                    count--;
                    FloatRectData rect2 = (FloatRectData) ((Entry) requests.k[count]).a.b();
                    if (rect2 == null ? false : !ViewportNode.U0(node, rect2, 0L, 0L, 3)) {
                        break;
                    }
                    NodeList2 remaining = pendingRequests.a;
                    ((Entry) remaining.k(remaining.m - 1)).b.f(unit);
                }
                // E is cleared only when C yields a rectangle and U0 accepts it.
                if (node.E) {
                    FloatRectData rect3 = (FloatRectData) node.C.b();
                    if ((rect3 == null || !ViewportNode.U0(node, rect3, 0L, 0L, 3) ? 0 : one) != 0) {
                        node.E = false;
                    }
                }
                item.e = ViewportNode.S0(node, itemArrangement, 0L);
                result = unit;
                return result;
            case 19:
                DialogController dialogController = (DialogController) this.receiver;
                th2 callback3 = (th2) this.argument;
                MediaItem item2 = (MediaItem) this.stateHolder;
                dialogController.a();
                callback3.a(new LocalItem(item2));
                return o57.a;
            case 20:
                DialogController dialogController2 = (DialogController) this.receiver;
                th2 callback4 = (th2) this.argument;
                MediaItemHolder mediaItemHolder = (MediaItemHolder) this.stateHolder;
                dialogController2.a();
                callback4.a(new LocalItem(mediaItemHolder.a));
                return o57.a;
            case 21:
                List list2 = (List) this.receiver;
                ContentRepository contentRepository = (ContentRepository) this.argument;
                Counter counter3 = (Counter) this.stateHolder;
                if (counter3.h() < ListUtils2.X(list2)) {
                    // j("save") fires only on the step from size - 2, e.g. with 5 entries when
                    // moving from 3 to 4.
                    if (counter3.h() == list2.size() - 2) {
                        contentRepository.j("save");
                    }
                    counter3.i(counter3.h() + 1);
                }
                return o57.a;
            case 22:
                LayoutConfig layoutConfig = (LayoutConfig) this.receiver;
                LayoutConfig layoutConfig2 = (LayoutConfig) this.argument;
                ConfigHost configHost = (ConfigHostImpl) this.stateHolder;
                // Each group of differing fields triggers its own set of refresh calls, so one
                // change can run the same call more than once.
                if (layoutConfig.h != layoutConfig2.h || layoutConfig.g != layoutConfig2.g) {
                    layoutConfig2.j();
                    layoutConfig2.k();
                    layoutConfig2.i();
                    layoutConfig2.h();
                }
                if (layoutConfig.c != layoutConfig2.c) {
                    layoutConfig2.k();
                    layoutConfig2.i();
                    layoutConfig2.j();
                    layoutConfig2.h();
                }
                if (layoutConfig.i != layoutConfig2.i) {
                    layoutConfig2.l();
                }
                if (layoutConfig.e != layoutConfig2.e || layoutConfig.j != layoutConfig2.j) {
                    layoutConfig2.i();
                    layoutConfig2.l();
                    layoutConfig2.k();
                }
                if (layoutConfig.t.size() != layoutConfig2.t.size() || layoutConfig.o != layoutConfig2.o) {
                    // o and w are bumped together under the config's lock.
                    synchronized (layoutConfig2) {
                        layoutConfig2.o++;
                        layoutConfig2.w++;
                    }
                }
                ConfigBinding configBinding = configHost.m;
                configBinding.d = layoutConfig2;
                // Lists are recopied only when their sizes differ; same-size contents are not
                // recopied here.
                if (configBinding.e.a.size() != layoutConfig2.s.size()) {
                    ConfigLists configLists = configBinding.e;
                    List listCopy = ListUtils.G1(layoutConfig2.s);
                    configLists.getClass();
                    configLists.a = listCopy;
                }
                if (configBinding.e.b.size() != layoutConfig2.t.size()) {
                    ConfigLists configLists2 = configBinding.e;
                    List listCopy2 = ListUtils.G1(layoutConfig2.t);
                    configLists2.getClass();
                    configLists2.b = listCopy2;
                }
                return o57.a;
            case 23:
                ViewModelState viewModelState = (ViewModelState) this.receiver;
                MediaServerResource mediaServerResource = (MediaServerResource) this.argument;
                String str6 = (String) this.stateHolder;
                RequestQueue requestQueue2 = viewModelState.k;
                String str7 = mediaServerResource.a;
                requestQueue2.getClass();
                str7.getClass();
                str6.getClass();
                // The request is queued under the resource's a value as its key.
                requestQueue2.Y(new ApiCallSuspendLambda(1, null, requestQueue2, str6, str7), str7);
                return o57.a;
            case 24:
                ViewModelState viewModelState2 = (ViewModelState) this.receiver;
                MediaServerResource mediaServerResource2 = (MediaServerResource) this.argument;
                PlaybackOptions playbackOptions = (PlaybackOptions) this.stateHolder;
                RequestQueue requestQueue3 = viewModelState2.k;
                String str8 = mediaServerResource2.a;
                requestQueue3.getClass();
                str8.getClass();
                playbackOptions.getClass();
                PlaybackSourceUi playbackSourceUi = new PlaybackSourceUi(playbackOptions, 0);
                requestQueue3.Y(new PlaybackCoroutine(playbackSourceUi, requestQueue3, str8, null, 5), str8);
                return o57.a;
            case 25:
                ClickAction clickAction = (ClickAction) this.receiver;
                d94 mutableStateFlow5 = (d94) this.stateHolder;
                d94 mutableStateFlow6 = (d94) this.argument;
                PlayerUiUtils.t(mutableStateFlow5, false);
                // The pending click is dropped before the "more" value is published.
                clickAction.a = null;
                mutableStateFlow6.setValue("more");
                return o57.a;
            case 26:
                th2 callback5 = (th2) this.receiver;
                ViewModelState viewModelState3 = (ViewModelState) this.argument;
                callback5.a(new PlaybackState2(5, viewModelState3, (Integer) this.stateHolder));
                return o57.a;
            case 27:
                PendingActionState pendingActionState = (PendingActionState) this.receiver;
                Supplier2 supplier23 = (Supplier2) this.argument;
                d94 mutableStateFlow7 = (d94) this.stateHolder;
                // Runs only when neither e nor f is set; the flag is raised before the supplier is
                // called.
                if (!pendingActionState.e && !pendingActionState.f) {
                    mutableStateFlow7.setValue(Boolean.TRUE);
                    supplier23.b();
                }
                return o57.a;
            case 28:
                ViewModelState viewModelState4 = (ViewModelState) this.receiver;
                FlowProperty flowProperty3 = (d94) this.stateHolder;
                FlowProperty flowProperty4 = (d94) this.argument;
                // z runs only when both flags are false.
                if (!((Boolean) flowProperty3.getValue()).booleanValue() && !((Boolean) flowProperty4.getValue()).booleanValue()) {
                    viewModelState4.z();
                }
                return o57.a;
            default:
                PlaybackEngine playbackEngine = (PlaybackEngine) this.receiver;
                MediaInitRequest mediaInitRequest = (MediaInitRequest) this.argument;
                BoolRef boolRef = (BoolRef) this.stateHolder;
                Unit unit2 = o57.a;
                PlaybackSession2 playbackSession2 = playbackEngine.h;
                // Advances to the next playlist entry only when it is within the session's range
                // and matches the request on a, d, b and h; otherwise nothing changes and boolRef
                // stays as it was.
                if (playbackSession2 != null) {
                    int nextIndex = playbackSession2.j() + 1;
                    if (nextIndex >= 0 && nextIndex < playbackSession2.n().o()) {
                        PlaylistItem playlistItem = (PlaylistItem) ListUtils.b1(nextIndex, playbackEngine.t);
                        if (playlistItem != null && StringUtils3.s(playlistItem.a, mediaInitRequest.a) && StringUtils3.s(playlistItem.d, mediaInitRequest.f) && playlistItem.b.equals(mediaInitRequest.b) && playlistItem.h.equals(mediaInitRequest.o)) {
                            playbackEngine.H = mediaInitRequest.i;
                            playbackEngine.I = mediaInitRequest.j;
                            String firstText = mediaInitRequest.k;
                            // Null text, or text for which d0 holds, is stored as null.
                            playbackEngine.J = (firstText == null || StringUtil.d0(firstText)) ? null : firstText;
                            String secondText = mediaInitRequest.l;
                            playbackEngine.K = (secondText == null || StringUtil.d0(secondText)) ? null : secondText;
                            playbackEngine.L = mediaInitRequest.m;
                            playbackEngine.M = mediaInitRequest.n;
                            playbackEngine.V = mediaInitRequest.h;
                            playbackEngine.N = false;
                            playbackEngine.G = false;
                            playbackEngine.s0 = null;
                            playbackEngine.u0++;
                            // The whole request state is copied into the engine before the session
                            // is moved, so anything observing the switch reads the new values.
                            playbackEngine.v0 = PlaybackState.a(playbackEngine.v0, false, false, false, false, false, null, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 32655);
                            ArrayList updatedItems = ListUtils.H1(playbackEngine.t);
                            long itemPosition = mediaInitRequest.d;
                            // Negative positions are clamped, e.g. -1 becomes 0.
                            updatedItems.set(nextIndex, PlaylistItem.a(playlistItem, null, null, itemPosition < 0 ? 0L : itemPosition, 1791));
                            playbackEngine.t = updatedItems;
                            long startPosition = mediaInitRequest.c;
                            // A negative start position falls back to 0.
                            if (startPosition >= 0) {
                                defaultPosition = startPosition;
                            }
                            // Seek, list rewrite and D(0, nextIndex) all use the nextIndex
                            // computed before any of them; keep this order.
                            playbackSession2.E(nextIndex, defaultPosition);
                            playbackEngine.t = ListUtils.V0(playbackEngine.t, nextIndex);
                            playbackSession2.D(0, nextIndex);
                            playbackSession2.H(true);
                            // Set only on a successful handoff, so the caller can tell whether the
                            // next item was taken over.
                            boolRef.value = true;
                        }
                    }
                }
                return unit2;
        }
    }
}
