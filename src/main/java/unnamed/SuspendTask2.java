/*
 * Holds fifteen small suspend task bodies in one class, chosen by label. They tail and redact a
 * log file, merge and convert entries into sorted chapter items, compare player settings, filter
 * and match lists, start searches or jobs, fingerprint a file, read a forced-update file, and
 * purge cached keys and files. invoke builds a fresh task through create with the caller's
 * callback and runs that task's invokeSuspend with Unit. create copies receiver and input into the
 * new task, but some labels take the invoke argument as their receiver instead. A throwable from
 * any body is rethrown unchanged through rethrow.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.Result;

public final class SuspendTask2 extends IndexedSource implements SuspendFunction2 {
    /**
     * Selects which branch invoke, create and invokeSuspend run; any value outside 0 to 13 takes
     * the default branch, which create tags as 14.
     */
    public final int label;
    /**
     * Not final because create assigns it after construction for labels 2, 3, 8, 11 and 13.
     */
    public Object receiver;
    public final Object input;

    public SuspendTask2(Object receiver, Object input, ResumableCallback resumableCallback, int i) {
        super(2, resumableCallback);
        this.label = i;
        this.receiver = receiver;
        this.input = input;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // Each call runs on a new task, so this instance only acts as a template holding
                // receiver and input.
                return ((SuspendTask2) create((ResumableCallback) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                return ((SuspendTask2) create((ResumableCallback) obj2, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                PlayerState playerState = (PlayerState) obj;
                return ((SuspendTask2) create((ResumableCallback) obj2, playerState)).invokeSuspend(Unit.INSTANCE);
            case 3:
                PlayerState playerState2 = (PlayerState) obj;
                return ((SuspendTask2) create((ResumableCallback) obj2, playerState2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                ((SuspendTask2) create((ResumableCallback) obj2, coroutineScope3)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                return ((SuspendTask2) create((ResumableCallback) obj2, coroutineScope4)).invokeSuspend(Unit.INSTANCE);
            case 6:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                ((SuspendTask2) create((ResumableCallback) obj2, coroutineScope5)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                return ((SuspendTask2) create((ResumableCallback) obj2, coroutineScope6)).invokeSuspend(Unit.INSTANCE);
            case 8:
                CoroutineScope coroutineScope7 = (CoroutineScope) obj;
                return ((SuspendTask2) create((ResumableCallback) obj2, coroutineScope7)).invokeSuspend(Unit.INSTANCE);
            case 9:
                CoroutineScope coroutineScope8 = (CoroutineScope) obj;
                return ((SuspendTask2) create((ResumableCallback) obj2, coroutineScope8)).invokeSuspend(Unit.INSTANCE);
            case 10:
                CoroutineScope coroutineScope9 = (CoroutineScope) obj;
                ((SuspendTask2) create((ResumableCallback) obj2, coroutineScope9)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                CoroutineScope coroutineScope10 = (CoroutineScope) obj;
                return ((SuspendTask2) create((ResumableCallback) obj2, coroutineScope10)).invokeSuspend(Unit.INSTANCE);
            case 12:
                CoroutineScope coroutineScope11 = (CoroutineScope) obj;
                ((SuspendTask2) create((ResumableCallback) obj2, coroutineScope11)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                CoroutineScope coroutineScope12 = (CoroutineScope) obj;
                return ((SuspendTask2) create((ResumableCallback) obj2, coroutineScope12)).invokeSuspend(Unit.INSTANCE);
            default:
                CoroutineScope coroutineScope13 = (CoroutineScope) obj;
                return ((SuspendTask2) create((ResumableCallback) obj2, coroutineScope13)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final ResumableCallback create(ResumableCallback resumableCallback, Object obj) {
        switch (this.label) {
            case 0:
                return new SuspendTask2((PlaybackLogManager) this.receiver, (String) this.input, resumableCallback, 0);
            case 1:
                return new SuspendTask2((List) this.receiver, (ErrorState2) this.input, resumableCallback, 1);
            case 2:
                // These labels use the two-argument constructor, then store the invoke argument, a
                // scope or player state, as the receiver.
                SuspendTask2 suspendTask2 = new SuspendTask2((PlayerOption) this.input, resumableCallback, 2);
                suspendTask2.receiver = obj;
                return suspendTask2;
            case 3:
                SuspendTask2 suspendTask22 = new SuspendTask2((Map) this.input, resumableCallback, 3);
                suspendTask22.receiver = obj;
                return suspendTask22;
            case 4:
                return new SuspendTask2((PlaybackController) this.receiver, (MutableValueHolder) this.input, resumableCallback, 4);
            case 5:
                return new SuspendTask2((List) this.receiver, (ArrayList) this.input, resumableCallback, 5);
            case 6:
                return new SuspendTask2((ConnectionViewModel) this.receiver, (MediaServerResource) this.input, resumableCallback, 6);
            case 7:
                return new SuspendTask2((List) this.receiver, (ResourceRepository) this.input, resumableCallback, 7);
            case 8:
                SuspendTask2 suspendTask23 = new SuspendTask2((SuspendFunction2) this.input, resumableCallback, 8);
                suspendTask23.receiver = obj;
                return suspendTask23;
            case 9:
                return new SuspendTask2((List) this.receiver, (MediaItem) this.input, resumableCallback, 9);
            case 10:
                return new SuspendTask2((PlayerViewModel2) this.receiver, (Counter) this.input, resumableCallback, 10);
            case 11:
                SuspendTask2 suspendTask24 = new SuspendTask2((URI) this.input, resumableCallback, 11);
                suspendTask24.receiver = obj;
                return suspendTask24;
            case 12:
                return new SuspendTask2((PersistentValueState) this.receiver, (FlowSource) this.input, resumableCallback, 12);
            case 13:
                SuspendTask2 suspendTask25 = new SuspendTask2((ForcedUpdateChecker) this.input, resumableCallback, 13);
                suspendTask25.receiver = obj;
                return suspendTask25;
            default:
                return new SuspendTask2((MediaContentParser) this.receiver, (String) this.input, resumableCallback, 14);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.label) {
                case 0: {
                    ResultUtils.throwOnFailure(obj);
                    File file = PlaybackLogManager.resolveLogFile((PlaybackLogManager) this.receiver, (String) this.input);
                    RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                    LogText logText;
                    try {
                        // Example: a 200000-byte log gives a start of 68928 and reads 131072
                        // bytes; a 1000-byte log gives a negative start, which is clamped to 0 so
                        // the whole file is read.
                        long length = randomAccessFile.length();
                        // Read only the last 128 KiB of the log
                        long j = length - 131072L;
                        if (j < 0L) {
                            j = 0L;
                        }
                        randomAccessFile.seek(j);
                        byte[] bArr = new byte[(int) (length - j)];
                        randomAccessFile.readFully(bArr);
                        String text = new String(bArr, Charsets.UTF_8);
                        // When reading started mid-file, everything up to the first newline is
                        // dropped because that line may be cut off; with no newline at all the
                        // text becomes empty. The result is redacted either way.
                        String redact = SecretRedactor.redact(j > 0L ? StringsKt.substringAfter(text, '\n', "") : text);
                        // The second argument records whether the text was truncated.
                        logText = new LogText(redact, j > 0L);
                    } catch (Throwable th) {
                        // Closes the file while keeping the original throwable as the one that
                        // propagates.
                        Closeables.closeFinally(randomAccessFile, th);
                        throw th;
                    }
                    randomAccessFile.close();
                    return logText;
                }
                case 1: {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineContext coroutineContext = this.context;
                    List list = (List) this.receiver;
                    ErrorState2 errorState2 = (ErrorState2) this.input;
                    DataSource2 dataSource2 = new DataSource2(0, coroutineContext);
                    // A task already cancelled on entry yields null, and every later cancellation
                    // check also ends in null.
                    if ((Boolean) dataSource2.isCancelled()) {
                        return null;
                    }
                    if (errorState2.mergeRepeats) {
                        merged: {
                            if (!(Boolean) dataSource2.isCancelled()) {
                                if (list.size() >= 2) {
                                    // Group the entries by label
                                    HashMap groups = new HashMap<>();
                                    Iterator iterator = list.iterator();
                                    int index = 0;
                                    grouping: {
                                        while (iterator.hasNext()) {
                                            KredParser kredParser = (KredParser) iterator.next();
                                            // Cancellation is polled only when the index is a
                                            // multiple of 256 (0, 256, 512 and so on), which keeps
                                            // checks cheap on long lists.
                                            if ((index & 0xff) == 0 && (Boolean) dataSource2.isCancelled()) {
                                                break grouping;
                                            }
                                            String label = kredParser.label;
                                            Object group = groups.get(label);
                                            if (group == null) {
                                                group = new ArrayList<>();
                                                groups.put(label, group);
                                            }
                                            ((List) group).add(kredParser);
                                            index++;
                                        }
                                        ArrayList mergedList = new ArrayList<>(list.size());
                                        int groupIndex = 0;
                                        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                                            List group = (List) entry.getValue();
                                            if ((groupIndex & 0xff) == 0 && (Boolean) dataSource2.isCancelled()) {
                                                // Every break to this label falls through to setting
                                                // the list to null, so any cancellation during
                                                // merging makes the whole task return null.
                                                break grouping;
                                            }
                                            if (group.size() != 1) {
                                                // A group is sorted before its runs are measured;
                                                // sortUnlessCancelled returning false means
                                                // cancellation.
                                                if (!CoroutineHelper.sortUnlessCancelled(group, dataSource2, new EntryComparator(25))) {
                                                    break grouping;
                                                }
                                                // Collapse runs of entries that are at most 20 seconds apart
                                                int runEnd;
                                                for (int runStart = 0; runStart < group.size(); runStart = runEnd) {
                                                    if ((Boolean) dataSource2.isCancelled()) {
                                                        break grouping;
                                                    }
                                                    // Example in sorted order: times 0, 15000, 30000 and
                                                    // 60000 ms form a run of three, since each gap is at
                                                    // most 20000, and a lone run at 60000, because its
                                                    // gap is 30000.
                                                    for (runEnd = runStart + 1; runEnd < group.size()
                                                            && ((KredParser) group.get(runEnd)).timeMs
                                                            - ((KredParser) group.get(runEnd - 1)).timeMs <= 20000L; runEnd++) {
                                                        if ((runEnd & 0xff) == 0 && (Boolean) dataSource2.isCancelled()) {
                                                            break grouping;
                                                        }
                                                    }
                                                    int count = runEnd - runStart;
                                                    KredParser first = (KredParser) group.get(runStart);
                                                    if (count != 1) {
                                                        // A run of three entries labelled Intro becomes one
                                                        // entry labelled "Intro ×3" that keeps the first
                                                        // entry's kind, rank and time.
                                                        String mergedLabel = first.label + " \u00d7" + count;
                                                        first = new KredParser(first.kind, first.rank, first.timeMs, mergedLabel);
                                                    }
                                                    mergedList.add(first);
                                                }
                                            } else {
                                                // A group with a single entry passes through
                                                // unchanged.
                                                mergedList.add(group.get(0));
                                            }
                                            groupIndex++;
                                        }
                                        if ((Boolean) dataSource2.isCancelled()) {
                                            break grouping;
                                        }
                                        // Reached only when merging finished uncancelled; lists
                                        // with fewer than two entries skip merging and keep the
                                        // original list.
                                        list = mergedList;
                                        break merged;
                                    }
                                    list = null;
                                }
                            } else {
                                list = null;
                            }
                        }
                        if (list == null) {
                            return null;
                        }
                    }
                    ArrayList arrayList2 = new ArrayList<>(list.size());
                    // The offset is in seconds and is truncated to whole milliseconds, so 1.5 adds
                    // 1500 ms to every entry's time.
                    long j2 = (long) (errorState2.offsetSeconds * 1000.0);
                    Iterator iterator = list.iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        KredParser kredParser = (KredParser) iterator.next();
                        if ((i & 0xff) == 0 && (Boolean) dataSource2.isCancelled()) {
                            return null;
                        }
                        Object companion = ChapterItem.Companion;
                        int kind = kredParser.kind;
                        int chapterKind = 4;
                        // Kinds 4 and 5 keep their value as the chapter kind; every other kind
                        // becomes 1.
                        if (kind != 4) {
                            chapterKind = 5;
                            if (kind != 5) {
                                chapterKind = 1;
                            }
                        }
                        // The running index becomes each chapter's id, so ids follow the list
                        // order from before the final sort.
                        arrayList2.add(new ChapterItem((long) i, kredParser.timeMs + j2, kredParser.label, chapterKind, 25, kredParser.rank));
                        i++;
                    }
                    // The result is sorted before it is returned, and null is returned if
                    // cancellation interrupts the sort.
                    if (!CoroutineHelper.sortUnlessCancelled(arrayList2, dataSource2, new EntryComparator(24))) {
                        return null;
                    }
                    return arrayList2;
                }
                case 2: {
                    PlayerState playerState = (PlayerState) this.receiver;
                    ResultUtils.throwOnFailure(obj);
                    // True only when the session's current option equals the option captured in
                    // input.
                    return KotlinSupport.areEqual(playerState.session.option, (PlayerOption) this.input);
                }
                case 3: {
                    PlayerState playerState = (PlayerState) this.receiver;
                    ResultUtils.throwOnFailure(obj);
                    Object obj7 = playerState.prefs.get("player_settings");
                    // A missing or non-object player_settings entry is treated as null, so every
                    // expected value is then compared against null.
                    JsonObject settings = obj7 instanceof JsonObject ? (JsonObject) obj7 : null;
                    Map map2 = (Map) this.input;
                    boolean allMatch = true;
                    if (!map2.isEmpty()) {
                        Iterator it2 = map2.entrySet().iterator();
                        String key;
                        JsonElement value;
                        // Walks the expected entries while each equals the stored JSON value under
                        // the same key; the first mismatch leaves the loop and gives false, and an
                        // empty map gives true.
                        do {
                            if (!it2.hasNext()) {
                                return allMatch;
                            }
                            Map.Entry entry = (Map.Entry) it2.next();
                            key = (String) entry.getKey();
                            value = (JsonElement) entry.getValue();
                        } while (KotlinSupport.areEqual(settings != null ? (JsonElement) settings.get(key) : null, value));
                        allMatch = false;
                    }
                    return allMatch;
                }
                case 4: {
                    FlowSource mutableValueHolder = (MutableValueHolder) this.input;
                    ResultUtils.throwOnFailure(obj);
                    PlaybackController playbackController = (PlaybackController) this.receiver;
                    // A search starts only when no subtitle is selected yet and the held text is
                    // not blank, using the subtitle language from the current UI state.
                    if (((PlaybackUiState) playbackController.stateHolder.stateFlow.getValue()).subtitle.selection == null) {
                        Set languages = SubtitleDefaults.languages;
                        if (!StringsKt.isBlank((String) mutableValueHolder.getValue())) {
                            playbackController.searchDanmaku((String) mutableValueHolder.getValue(), ((PlaybackUiState) playbackController.stateHolder.stateFlow.getValue()).subtitle.language);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultUtils.throwOnFailure(obj);
                    Iterable iterable = (List) this.receiver;
                    ArrayList arrayList3 = (ArrayList) this.input;
                    ArrayList arrayList4 = new ArrayList<>();
                    entries: for (Object obj9 : iterable) {
                        KredParser kredParser2 = (KredParser) obj9;
                        // Drops an entry when its label starts with any listed prefix, ignoring
                        // case; with no prefixes every entry is kept.
                        if (!arrayList3.isEmpty()) {
                            int size = arrayList3.size();
                            int i = 0;
                            while (i < size) {
                                String prefix = (String) arrayList3.get(i);
                                i++;
                                if (StringsKt.startsWith(kredParser2.label, prefix, true)) {
                                    continue entries;
                                }
                            }
                        }
                        arrayList4.add(obj9);
                    }
                    return arrayList4;
                }
                case 6:
                    ResultUtils.throwOnFailure(obj);
                    ((ConnectionViewModel) this.receiver).search(((MediaServerResource) this.input).id, false);
                    return Unit.INSTANCE;
                case 7: {
                    ResultUtils.throwOnFailure(obj);
                    Iterable iterable2 = (List) this.receiver;
                    // The output list is pre-sized from the source list, and each element is
                    // converted in order.
                    ArrayList arrayList5 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
                    for (ResourceDto resourceDto : (Iterable<ResourceDto>) iterable2) {
                        arrayList5.add(ResourceRepository.toResourceItem(resourceDto));
                    }
                    return arrayList5;
                }
                case 8: {
                    ResultUtils.throwOnFailure(obj);
                    // The launch and the blocking wait both use the dispatcher taken from the
                    // receiver scope's context.
                    ContextElement element = ((CoroutineScope) this.receiver).getCoroutineContext().get(ContextKeys.DISPATCHER);
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    EventBus eventBus = new EventBus();
                    GlobalScope globalScope = GlobalScope.INSTANCE;
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    SuspendFunction2 block = (SuspendFunction2) this.input;
                    // The block runs undispatched in the global scope, so it starts on the current
                    // thread before this method goes on.
                    KotlinSupport.launch(globalScope, dispatcher, start, new ContinuationTask(eventBus, block, null, 25));
                    Object result;
                    // Wait for the launched task, retrying when the wait is interrupted
                    while (eventBus.isEmpty()) {
                        try {
                            result = KotlinSupport.runBlocking(dispatcher, new SuspendBooleanContinuation(eventBus, null, 1));
                        } catch (InterruptedException unused) {
                            continue;
                        }
                        return result;
                    }
                    // If the bus already holds a value, it is taken directly without blocking.
                    result = eventBus.take();
                    return result;
                }
                case 9: {
                    ResultUtils.throwOnFailure(obj);
                    Iterable iterable3 = (List) this.receiver;
                    MediaItem mediaItem = (MediaItem) this.input;
                    ArrayList arrayList6 = new ArrayList<>();
                    for (Object obj11 : iterable3) {
                        MediaItem mediaItem2 = (MediaItem) obj11;
                        Object matchDefaults = DataSource4.defaults;
                        // Only items of the same identity kind as the reference item are
                        // considered.
                        if (mediaItem.identity.kind != mediaItem2.identity.kind) {
                            continue;
                        }
                        // Ids are paired field by field (tmdb with tmdb, imdb with imdb, tvdb with
                        // tvdb), then trimmed and compared ignoring case.
                        Pair2[] idPairs = new Pair2[3];
                        ExternalIds ids = mediaItem.externalIds;
                        ExternalIds otherIds = mediaItem2.externalIds;
                        idPairs[0] = new Pair2(ids.tmdbId, otherIds.tmdbId);
                        idPairs[1] = new Pair2(ids.imdbId, otherIds.imdbId);
                        idPairs[2] = new Pair2(ids.tvdbId, otherIds.tvdbId);
                        List pairList = Clear.listOfNotNull(idPairs);
                        if (pairList.isEmpty()) {
                            continue;
                        }
                        // Items match when any external id is set on both and equal
                        for (Pair2 pair : (List<Pair2>) pairList) {
                            String first = (String) pair.first;
                            String second = (String) pair.second;
                            if (first != null && !StringsKt.isBlank(first) && (second != null && !StringsKt.isBlank(second)
                                    && StringComparisons.equals(StringsKt.trim(first).toString(), StringsKt.trim(second).toString(), true))) {
                                arrayList6.add(obj11);
                                break;
                            }
                        }
                    }
                    // Removes duplicate identities, keeping the first match for each, so the order
                    // of first appearance is preserved.
                    HashSet hashSet = new HashSet<>();
                    ArrayList arrayList7 = new ArrayList<>();
                    int size = arrayList6.size();
                    int i = 0;
                    while (i < size) {
                        Object obj12 = arrayList6.get(i);
                        i++;
                        if (hashSet.add(((MediaItem) obj12).identity)) {
                            arrayList7.add(obj12);
                        }
                    }
                    return arrayList7;
                }
                case 10: {
                    PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) this.receiver;
                    ResultUtils.throwOnFailure(obj);
                    Counter counter = (Counter) this.input;
                    // A count of 6 launches the backup restore and 2 launches the subtitle fetch;
                    // any other count does nothing.
                    if (counter.getCount() == 6) {
                        playerViewModel2.launchInViewModelScope(new RestoreBackupCoroutine(playerViewModel2, null));
                    } else if (counter.getCount() == 2) {
                        playerViewModel2.launchInViewModelScope(new SubtitleFetchJob(playerViewModel2, null));
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    ResultUtils.throwOnFailure(obj);
                    URI uri = (URI) this.input;
                    Object obj3;
                    try {
                        RandomAccessFile randomAccessFile2 = new RandomAccessFile(new File(uri), "r");
                        try {
                            long length2 = randomAccessFile2.length();
                            // Files under 65536 bytes get no fingerprint and yield null.
                            if (length2 < 65536L) {
                                obj3 = null;
                            } else {
                                // Offsets from chunkOffsets for the file length are each turned
                                // into text through the open file and joined with semicolons.
                                obj3 = ListUtils.joinToString(SubtitleSearchService.chunkOffsets(length2), ";", null, null, new CompletionHandler(27, randomAccessFile2), 30);
                            }
                        } catch (Throwable th) {
                            Closeables.closeFinally(randomAccessFile2, th);
                            throw th;
                        }
                        randomAccessFile2.close();
                    } catch (Throwable th) {
                        // Any failure while opening or reading, including a URI that File cannot
                        // accept, is caught here and turns into a null result.
                        obj3 = new Result.Failure(th);
                    }
                    return !(obj3 instanceof Result.Failure) ? obj3 : null;
                }
                case 12: {
                    PersistentValueState persistentValueState = (PersistentValueState) this.receiver;
                    ResultUtils.throwOnFailure(obj);
                    // Runs only when the flow's value is false and the state began with the
                    // account-information value; it then updates the account and commits with
                    // sync.
                    if (!(Boolean) ((FlowSource) this.input).getValue() && KotlinSupport.areEqual(persistentValueState.initialValue, "account-information")) {
                        persistentValueState.updateAccount("account-information", "sync");
                        persistentValueState.commit("sync");
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    ResultUtils.throwOnFailure(obj);
                    File file2 = ((ForcedUpdateChecker) this.input).forcedFile;
                    Object failure;
                    try {
                        // The file content must parse as JSON and convert to a JSON object; any
                        // failure along the way gives null and leaves the file in place.
                        JsonObject asJsonObject = AppUtils.asJsonObject(JsonSupport.json.parseToJsonElement(FilesKt.readText(file2, Charsets.UTF_8)));
                        // A file written for a different version than the constant here is deleted
                        // and ignored.
                        if (!KotlinSupport.areEqual(AppUtils.getStringValueOrNull(asJsonObject, "version"), "1.1.2.35")) {
                            file2.delete();
                            failure = null;
                        } else {
                            String stringValueOrNull = AppUtils.getStringValueOrNull(asJsonObject, "latest_version");
                            // Missing latest_version and release_notes become empty strings, while
                            // a missing download_url stays null.
                            String latestVersion = stringValueOrNull == null ? "" : stringValueOrNull;
                            String stringValueOrNull2 = AppUtils.getStringValueOrNull(asJsonObject, "release_notes");
                            String releaseNotes = stringValueOrNull2 == null ? "" : stringValueOrNull2;
                            String stringValueOrNull3 = AppUtils.getStringValueOrNull(asJsonObject, "download_url");
                            failure = new UpdateInfo(true, latestVersion, releaseNotes, true, stringValueOrNull3);
                        }
                    } catch (Throwable th2) {
                        failure = new Result.Failure(th2);
                    }
                    return !(failure instanceof Result.Failure) ? failure : null;
                }
                default: {
                    ResultUtils.throwOnFailure(obj);
                    MediaContentParser mediaContentParser = (MediaContentParser) this.receiver;
                    LruCache2 lruCache2 = (LruCache2) mediaContentParser.secondary;
                    String str3 = (String) this.input;
                    // The cache is changed only while holding its lock.
                    synchronized (lruCache2) {
                        // A null input clears the whole cache.
                        if (str3 == null) {
                            ((LruCache2) mediaContentParser.secondary).clear();
                        } else {
                            // Otherwise keys starting with the first 16 hex characters of the
                            // input's SHA-256 followed by a pipe are removed through the key set's
                            // iterator.
                            String embyApiPrefix = StringsKt.take(MediaContentParser.sha256Hex(str3), 16).concat("|");
                            Set keySet = ((LruCache2) mediaContentParser.secondary).keySet();
                            Iterator iterator = ((Iterable) keySet).iterator();
                            while (iterator.hasNext()) {
                                String next = (String) iterator.next();
                                if (StringComparisons.startsWith(next, embyApiPrefix, false)) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    String key = (String) this.input;
                    String embyApiPrefix2;
                    if (key != null) {
                        // Files use the same hash prefix as the cache keys but followed by an
                        // underscore; a null input matches every file.
                        embyApiPrefix2 = StringsKt.take(MediaContentParser.sha256Hex(key), 16).concat("_");
                    } else {
                        embyApiPrefix2 = null;
                    }
                    File[] listFiles = ((File) mediaContentParser.primary).listFiles();
                    // listFiles returns null when the directory is missing or cannot be read, and
                    // then the task returns null instead of Unit.
                    if (listFiles != null) {
                        ArrayList arrayList8 = new ArrayList<>();
                        for (File file3 : listFiles) {
                            if (embyApiPrefix2 != null) {
                                String str4 = file3.getName();
                                if (!StringComparisons.startsWith(str4, embyApiPrefix2, false)) {
                                    continue;
                                }
                            }
                            // Matches are collected first and deleted afterwards; the result of
                            // each delete is not checked.
                            arrayList8.add(file3);
                        }
                        int size = arrayList8.size();
                        int i = 0;
                        while (i < size) {
                            Object file4 = arrayList8.get(i);
                            i++;
                            ((File) file4).delete();
                        }
                        return Unit.INSTANCE;
                    }
                    return null;
                }
            }
        } catch (Throwable undeclared) {
            // Passes the throwable on unchanged, so checked exceptions from file I/O propagate
            // without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Leaves receiver null; create fills it in for the labels that take their receiver from
     * invoke.
     */
    public SuspendTask2(Object obj, ResumableCallback resumableCallback, int i) {
        super(2, resumableCallback);
        this.label = i;
        this.input = obj;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
