/*
 * Adapts one-argument calls to many different targets: kind picks a branch, the branch casts the
 * bound receiver and the argument to the types it expects, then either changes that target's state
 * and returns o57.a or computes a value to return. Branches cover task enabling, server header
 * lookup, UI state flows, seek-point search over disc tables, feedback forms and playback
 * controls. A kind with no case of its own falls to the default branch, which treats the receiver
 * as a PersistentValueState.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Result;

/* Bound function reference; the target it invokes is picked by kind. */
public final class ResumeDispatch extends ti2 implements th2 {
    /**
     * Selects the branch of a() that runs. Each branch casts the bound target (receiver) to a different
     * type, so kind and target must be paired correctly.
     */
    public final int kind;

    /**
     * The first seven arguments go to ti2 unchanged; only the last, i4, becomes kind, so one class
     * serves every branch.
     */
    public ResumeDispatch(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                // Case 0: true only calls onEnabled; false launches a job per task when a session
                // exists, then resets the task set and current task and calls onDisabled whatever
                // the session was. A null argument fails on unboxing.
                boolean enabled = (Boolean) obj;
                TaskController taskController = (TaskController) this.receiver;
                g84 taskSet = taskController.tasks;
                if (enabled) {
                    taskController.onEnabled();
                } else {
                    if (taskController.session != null) {
                        // Walk the occupied slots of the set and launch a job for each task in it.
                        Object[] objArr = taskSet.c;
                        long[] jArr = taskSet.a;
                        // Control words are scanned group by group from 0 to length inclusive;
                        // with fewer than two words length is negative and no slot is read.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j2 = jArr[i];
                                // A group whose masked test equals the constant is passed over
                                // without reading any of its slots.
                                if (((~j2) << 7 & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // i2 is 8 for every group before the last and 7 for the last:
                                    // with i below length the shifted sign bit is 0, with i equal
                                    // to length it is 1.
                                    int i2 = 8 - (~(i - length) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        // A low byte below 128 marks a used slot; slot i3 of group
                                        // i sits at objArr index i*8+i3, so group 2 slot 5 reads
                                        // index 21.
                                        if ((j2 & 255) < 128) {
                                            TaskItem taskItem = (TaskItem) objArr[(i << 3) + i3];
                                            // Each task gets its own job on the controller's scope
                                            // through SuspendActionLambda kind 0; the current task
                                            // gets kind 1 below.
                                            z33.K(taskController.getScope(), null, null, new SuspendActionLambda(taskController, taskItem, null, 0), 3);
                                        }
                                        j2 >>= 8;
                                    }
                                    // Only the shorter last group stops the walk here; full groups
                                    // fall through to the index check.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        TaskItem taskItem2 = taskController.currentTask;
                        if (taskItem2 != null) {
                            z33.K(taskController.getScope(), null, null, new SuspendActionLambda(taskController, taskItem2, null, 1), 3);
                        }
                    }
                    // a() on the set, clearing currentTask and onDisabled run only after every job
                    // above has been handed its TaskItem.
                    taskSet.a();
                    taskController.currentTask = null;
                    taskController.onDisabled();
                }
                return o57.a;
            case 1:
                // Case 1: returns the headers of a client for the first supported resource with a
                // route that covers url, or null when none does.
                dx2 url = (dx2) obj;
                ResourceRepository repository = (ResourceRepository) this.receiver;
                Iterable resources = (Iterable) repository.resources.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object resource : resources) {
                    if (PlexClientCache.supportedTypes.contains(((MediaServerResource) resource).type)) {
                        arrayList.add(resource);
                    }
                }
                // With no supported resource the branch returns null at once.
                if (!arrayList.isEmpty()) {
                    // Candidates are visited in the order il0.y1 gives with KeyedComparator(12,
                    // repository), so the first match in that order wins.
                    Iterator it = il0.y1(arrayList, new KeyedComparator(12, repository)).iterator();
                    // Each pass tests one candidate: continue moves on to the next one, and break
                    // search keeps the current one as matched.
                    while (true) {
                        Object matched;
                        // Find the first resource with a route whose URL covers the requested one.
                        search: {
                            if (it.hasNext()) {
                                matched = it.next();
                                MediaServerResource candidate = (MediaServerResource) matched;
                                List h0 = nl7.h0("main");
                                Iterable routes = candidate.routes;
                                ArrayList arrayList2 = new ArrayList(kl0.K0(routes, 10));
                                for (RouteInfo routeInfo : (Iterable<RouteInfo>) routes) {
                                    arrayList2.add(routeInfo.name);
                                }
                                // Route names come from n1 applied to the "main" list and the
                                // candidate's route names; a candidate left with none is skipped.
                                ArrayList n1 = il0.n1(h0, arrayList2);
                                if (n1.isEmpty()) {
                                    continue;
                                }
                                int size = n1.size();
                                int i4 = 0;
                                while (i4 < size) {
                                    String str = (String) n1.get(i4);
                                    i4++;
                                    Object parsed;
                                    try {
                                        // A route whose URL can't be built or parsed yields null:
                                        // IllegalArgumentException from bw2 leaves parsed null,
                                        // and any other Throwable becomes a Failure that is then
                                        // nulled, so one bad route never aborts the search.
                                        String e = Clock.buildUrl(candidate, str);
                                        parsed = null;
                                        try {
                                            bw2 builder = new bw2();
                                            builder.h(null, e);
                                            parsed = builder.c();
                                        } catch (IllegalArgumentException ignored) {
                                        }
                                    } catch (Throwable th) {
                                        parsed = new Result.Failure(th);
                                    }
                                    if (parsed instanceof Result.Failure) {
                                        parsed = null;
                                    }
                                    dx2 candidateUrl = (dx2) parsed;
                                    // Fields a and d must agree per z33.s and field e must be
                                    // equal before the paths are compared.
                                    if (candidateUrl != null && z33.s(url.a, candidateUrl.a) && z33.s(url.d, candidateUrl.d) && url.e == candidateUrl.e) {
                                        String basePath = mf6.D0(candidateUrl.c(), '/');
                                        // An empty basePath accepts every path; otherwise the
                                        // request path must equal basePath or pass tf6.N against
                                        // basePath plus "/".
                                        if (basePath.length() == 0 || url.c().equals(basePath) || tf6.N(url.c(), basePath.concat("/"), false)) {
                                            break search;
                                        }
                                    }
                                }
                                continue;
                            }
                            // Exhausting the candidates leaves matched null, which ends the loop
                            // below so the branch returns null.
                            matched = null;
                        }
                        MediaServerResource resource2 = (MediaServerResource) matched;
                        if (resource2 == null) {
                            break;
                        }
                        PlexClientCache clientCache = repository.clientCache;
                        // Cache lookup and client choice run while holding clientCache's monitor.
                        synchronized (clientCache) {
                            // The type is checked again under the lock; failing it breaks out of
                            // the loop and the branch returns null.
                            if (!PlexClientCache.supportedTypes.contains(resource2.type)) {
                                break;
                            }
                            LinkedHashMap linkedHashMap = clientCache.entries;
                            ClientCacheEntry entry = (ClientCacheEntry) linkedHashMap.get(new CacheKeyId(resource2.id));
                            ApiClientBase apiClientBase;
                            // A cached entry counts only when isSameConfig holds and its keys
                            // contain this resource's url and hostOverride pair; otherwise it is
                            // treated as absent.
                            if (entry != null) {
                                if (PlexClientCache.Companion.isSameConfig(entry.getServer(), resource2)) {
                                    Set credentials = entry.getKeys();
                                    if (!credentials.contains(new Pair2(resource2.url, resource2.hostOverride))) {
                                        entry = null;
                                    }
                                } else {
                                    entry = null;
                                }
                                apiClientBase = entry == null ? null : entry.getClient();
                            } else {
                                apiClientBase = null;
                            }
                            // A cached client that is not an EmbyMediaRepository is ignored just
                            // like a missing one.
                            EmbyMediaRepository repo = apiClientBase instanceof EmbyMediaRepository ? (EmbyMediaRepository) apiClientBase : null;
                            if (repo == null) {
                                // A fresh repository is built from the cache's http client, config
                                // and clock; ClientOptions gets 2 as its last argument for EMBY
                                // and 3 for every other type.
                                if (resource2.type == ServerType.EMBY) {
                                    repo = new EmbyMediaRepository(resource2, clientCache.httpClient, clientCache.config, clientCache.clock, new ClientOptions(3, null, 2));
                                } else {
                                    repo = new EmbyMediaRepository(resource2, clientCache.httpClient, clientCache.config, clientCache.clock, new ClientOptions(3, null, 3));
                                }
                            }
                            return repo.getHeaders();
                        }
                    }
                }
                return null;
            case 2:
                KeyEvent keyEvent = (KeyEvent) obj;
                return Finisher.handleKeyEvent((Finisher) this.receiver, keyEvent);
            case 3:
                // Case 3: the boolean goes into the carousel copy; the loop re-reads the state and
                // rebuilds the copy each time j returns false.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                qd6 mutableStateFlow = ((HomeSettingsViewModel) this.receiver).state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ComponentHomeState updated = ComponentHomeState.copy((ComponentHomeState) value, WidgetHomeCarousel.copy(((ComponentHomeState) value).carousel, booleanValue, null, null, 6), null, null, false, null, 375);
                    if (mutableStateFlow.j(value, updated)) {
                        return o57.a;
                    }
                }
            case 4:
                String query = (String) obj;
                HomeSettingsViewModel settingsHolder = (HomeSettingsViewModel) this.receiver;
                qd6 mutableStateFlow2 = settingsHolder.state;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    ComponentHomeState componentHomeState = (ComponentHomeState) value2;
                    ComponentEditor carouselConfig = componentHomeState.editor;
                    // Case 4: the query lands in the editor copy only when an editor exists;
                    // without one the unchanged state is still offered to j.
                    if (carouselConfig != null) {
                        componentHomeState = ComponentHomeState.copy(componentHomeState, null, null, ComponentEditor.copy(carouselConfig, null, query, null, null, 51), false, null, 479);
                    }
                    if (mutableStateFlow2.j(value2, componentHomeState)) {
                        return o57.a;
                    }
                }
            case 5:
                String installQuery = (String) obj;
                // ComponentInstallHolder::address (ComposeBlock kind 0's address field).
                ComponentInstallHolder installState = (ComponentInstallHolder) this.receiver;
                // cancelSearch runs before the new query is stored in the install state.
                installState.cancelSearch();
                qd6 mutableStateFlow3 = installState.getState();
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    if (mutableStateFlow3.j(value3, ComponentInstallState.copy$default((ComponentInstallState) value3, installQuery, false, null, null, null, null, 18))) {
                        break;
                    }
                }
                return o57.a;
            case 6:
                // Cases 6 to 8 act alike: updateSecond gets the value before first is set to it.
                float floatValue = ((Number) obj).floatValue();
                ((AnimatedPair) this.receiver).updateSecond(floatValue);
                ((AnimatedPair) this.receiver).first.setFloatValue(floatValue);
                return o57.a;
            case 7:
                float floatValue2 = ((Number) obj).floatValue();
                ((AnimatedPair) this.receiver).updateSecond(floatValue2);
                ((AnimatedPair) this.receiver).first.setFloatValue(floatValue2);
                return o57.a;
            case 8:
                float floatValue3 = ((Number) obj).floatValue();
                ((AnimatedPair) this.receiver).updateSecond(floatValue3);
                ((AnimatedPair) this.receiver).first.setFloatValue(floatValue3);
                return o57.a;
            case 9:
                zm5 headers = (zm5) obj;
                ((PlayerSource) this.receiver).setHeaders(headers);
                return o57.a;
            case 10:
                // Case 10: returns the seek point at or before the requested time from the entry
                // tables, or null when the tables are empty or differ in length.
                long longValue = ((Number) obj).longValue();
                BlurayHandle blurayHandle = (BlurayHandle) this.receiver;
                long[] times = blurayHandle.entryTimesUs;
                long[] offsets = blurayHandle.entryPositions;
                if (times.length == 0 || offsets.length != times.length) {
                    return null;
                }
                // Negative times are treated as 0.
                if (longValue < 0) {
                    longValue = 0;
                }
                // With times {0, 1000, 5000} and a request of 3000, binarySearch returns -3 and
                // index becomes 1, giving time 1000; an exact hit keeps its own index.
                int index = Arrays.binarySearch(times, 0, times.length, longValue);
                if (index < 0) {
                    index = (-index) - 2;
                }
                // A time below the first entry gives index -1, which is clamped to entry 0.
                long j3 = times[index < 0 ? 0 : index];
                return new SeekPoint(j3, offsets[index < 0 ? 0 : index]);
            case 11:
                long longValue2 = ((Number) obj).longValue();
                // Case 11: no title gives null, and a time of 0 or less gives SeekPoint.START.
                DvdHandle dvdHandle = (DvdHandle) this.receiver;
                SeekPoint playerProgress = SeekPoint.START;
                DvdTitleInfo titleInfo = dvdHandle.title;
                if (titleInfo == null) {
                    return null;
                }
                if (longValue2 > 0) {
                    int unit = titleInfo.timeUnitSeconds;
                    if (unit > 0 && titleInfo.timeMap.length != 0) {
                        long unitLong = unit;
                        // With a 4 s unit and 10,000,000 µs, 10,000,000 / 4,000,000 is 2 and i7 is
                        // 1; past the map's end i7 is clamped to the last entry, and times under
                        // one unit give -1, skip the loop and return START.
                        int i7 = ((int) (longValue2 / (unitLong * 1000000L))) - 1;
                        if (i7 > titleInfo.timeMap.length - 1) {
                            i7 = titleInfo.timeMap.length - 1;
                        }
                        // Entries are tried from i7 downward until a cell's firstSector to
                        // lastSector range holds the masked value; if none does, START is
                        // returned.
                        while (i7 >= 0) {
                            long j6 = titleInfo.timeMap[i7] & 2147483647L;
                            Iterator it3 = titleInfo.cells.iterator();
                            DvdCell dvdCell;
                            while (true) {
                                if (!it3.hasNext()) {
                                    dvdCell = null;
                                    break;
                                }
                                dvdCell = (DvdCell) it3.next();
                                if (dvdCell.firstSector <= j6 && j6 <= dvdCell.lastSector) {
                                    break;
                                }
                            }
                            if (dvdCell != null) {
                                // For i7 = 1 and a 4 s unit the time is 8,000,000 µs; the offset
                                // is the cell's offset plus 2048 for each step the masked entry
                                // lies past firstSector.
                                return new SeekPoint((i7 + 1L) * unitLong * 1000000L, ((j6 - dvdCell.firstSector) * 2048L) + dvdCell.offset);
                            }
                            i7--;
                        }
                    } else {
                        // Cell start times are 90 kHz ticks; convert to microseconds.
                        ArrayList cells = titleInfo.cells;
                        // Without a usable unit or time map, cells are scanned from last to first
                        // and the first one starting at or before the request is used; 900,000
                        // ticks become 10,000,000 µs.
                        ListIterator listIterator = cells.listIterator(cells.size());
                        DvdCell dvdCell2;
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                dvdCell2 = null;
                                break;
                            }
                            dvdCell2 = (DvdCell) listIterator.previous();
                            if ((dvdCell2.startPts * 100) / 9 <= longValue2) {
                                break;
                            }
                        }
                        if (dvdCell2 != null) {
                            playerProgress = new SeekPoint((dvdCell2.startPts * 100) / 9, dvdCell2.offset);
                        }
                    }
                }
                return playerProgress;
            case 12:
                ((ExoPlaybackEngine) this.receiver).setPlayWhenReady(((Boolean) obj).booleanValue());
                return o57.a;
            case 13:
                // Case 13: the key's value is looked up in the receiver map through
                // JsonMapUtils.lookup.
                String str4 = ((CacheKeyId) obj).value;
                return (MediaServerResource) JsonMapUtils.lookup(str4, (Map) this.receiver);
            case 14:
                FeedbackCategory contentState = (FeedbackCategory) obj;
                FeedbackViewModel fetchViewModel = (FeedbackViewModel) this.receiver;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = fetchViewModel.getFormState();
                // compareAndSet fails when another writer replaced the form after getValue; the
                // loop then rebuilds the copy from the newer form.
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    FeedbackSubmitState form4 = (FeedbackSubmitState) value4;
                    // The category changes and a previous error is cleared.
                    if (mutableStateFlow4.compareAndSet(value4, form4.copy(contentState, form4.description, form4.contact, form4.includeLogs, form4.submitting, null))) {
                        return o57.a;
                    }
                }
            case 15:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow5 = ((FeedbackViewModel) this.receiver).getFormState();
                while (true) {
                    Object value5 = mutableStateFlow5.getValue();
                    FeedbackSubmitState form5 = (FeedbackSubmitState) value5;
                    // Case 15 changes only includeLogs and keeps any error message.
                    if (mutableStateFlow5.compareAndSet(value5, form5.copy(form5.category, form5.description, form5.contact, booleanValue2, form5.submitting, form5.errorMessage))) {
                        return o57.a;
                    }
                }
            // Cases 16 and 17 both remove the given item from the home view model.
            case 16:
                ((HomeViewModel) this.receiver).removeItem((MediaItem) obj);
                return o57.a;
            case 17:
                ((HomeViewModel) this.receiver).removeItem((MediaItem) obj);
                return o57.a;
            case 18:
                // Case 18: the entries' values pass through il0.G1 while the lock is held, and the
                // result is iterated only after unlock.
                InvalidationObservers slotTable = (InvalidationObservers) this.receiver;
                ReentrantLock reentrantLock = slotTable.lock;
                reentrantLock.lock();
                Iterable snapshot;
                try {
                    snapshot = il0.G1((Iterable) slotTable.entries.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator it4 = snapshot.iterator();
                if (it4.hasNext()) {
                    ((InvalidationObservers.Entry) it4.next()).getClass();
                    throw null;
                }
                return o57.a;
            case 19:
                ((g53) this.receiver).l((Throwable) obj);
                return o57.a;
            case 20:
                ChannelEvent modeEvent = (ChannelEvent) obj;
                ChannelHolder channelHolder = (ChannelHolder) this.receiver;
                // Case 20: only type 7 events store the channel id and name and mark the holder
                // selected before a Flow2 over a Pipeline of it is returned; any other type
                // returns null and leaves the holder as it was.
                if (modeEvent.type == 7) {
                    channelHolder.channelId = modeEvent.channelId;
                    channelHolder.channelName = modeEvent.channelName;
                    channelHolder.selected = true;
                    return new Flow2(new Pipeline(channelHolder));
                }
                return null;
            case 21:
                // Case 21: the int is boxed to Integer for the lookup, so the map must use Integer
                // keys to find anything.
                return (TrackInfo) ((Map) this.receiver).get(((Number) obj).intValue());
            case 22:
                ((MediaServerViewModel) this.receiver).selectAddress((String) obj);
                return o57.a;
            case 23:
                ((TextConsumer) this.receiver).accept((String) obj);
                return o57.a;
            case 24:
                ResourceItemHolder resourceItemHolder = (ResourceItemHolder) this.receiver;
                resourceItemHolder.consumer.accept((String) obj);
                return o57.a;
            case 25:
                ((PlaybackController) this.receiver).seekTo(((Number) obj).longValue());
                return o57.a;
            case 26:
                // Case 26: stopPreview runs first; a null position calls setVisible(false) and
                // records the session's position, or 0 with no session, while a value records that
                // position with the last copy flag true; either way a frame is requested for the
                // recorded position.
                Long position = (Long) obj;
                PlaybackController playbackController = (PlaybackController) this.receiver;
                playbackController.stopPreview();
                PlayerThumbnailStore thumbnailStore = playbackController.thumbnails;
                PlaybackSession session = playbackController.player;
                long j7 = session != null ? session.getPosition() : 0L;
                qd6 mutableStateFlow6 = (qd6) thumbnailStore.state;
                if (position == null) {
                    thumbnailStore.setVisible(false);
                    while (true) {
                        Object value6 = mutableStateFlow6.getValue();
                        if (mutableStateFlow6.j(value6, PlayerThumbnail.copy((PlayerThumbnail) value6, false, null, j7, false, 3))) {
                            break;
                        }
                    }
                    thumbnailStore.requestFrame(j7);
                } else {
                    while (true) {
                        Object value7 = mutableStateFlow6.getValue();
                        if (mutableStateFlow6.j(value7, PlayerThumbnail.copy((PlayerThumbnail) value7, false, null, position.longValue(), true, 3))) {
                            break;
                        }
                    }
                    thumbnailStore.requestFrame(position.longValue());
                }
                return o57.a;
            case 27:
                ((PlaybackController) this.receiver).setSeeking(((Boolean) obj).booleanValue());
                return o57.a;
            case 28:
                ((TextConsumer) this.receiver).accept((String) obj);
                return o57.a;
            default:
                // Any kind outside 0 to 28 lands here, and the receiver's update result is
                // returned instead of o57.a.
                return ((PersistentValueState) this.receiver).update((String) obj);
        }
    }
}
