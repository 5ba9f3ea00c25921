/*
 * Runs one of thirty small actions chosen by id, each taking its inputs from the two stored
 * objects. invoke casts those objects to the types its branch expects, so an id paired with the
 * wrong objects fails with a ClassCastException. The three-argument constructor accepts any id.
 * The link constructor fixes id 29, which falls to the default branch that opens a URL span.
 * Several branches update the controller's player state through a compare-and-set retry loop over
 * a copy of PlayerUiState, then start or replace a keyed job in the controller's job map.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import kotlin.Unit;

public final class DispatchTask3 implements Supplier2 {
    /**
     * Selects the branch in invoke; 29, or any value without its own case, reaches the default
     * link-opening branch.
     */
    public final int id;
    /**
     * First input of the selected branch; its runtime type must match what that branch casts it
     * to.
     */
    public final Object first;
    /**
     * Second input, cast per branch like first; some branches pass it on unchanged, others read a
     * field from it.
     */
    public final Object second;

    /**
     * Link constructor: stores the span and the opener and fixes id 29, so invoke opens the span's
     * URL.
     */
    public DispatchTask3(Object linkScope, LinkSpan linkHolder, UriOpener uriOpener) {
        id = 29;
        this.first = linkHolder;
        this.second = uriOpener;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        // Fallback section key used by branches 4 and 11 when the supplied key is null.
        String defaultAction = "play";
        boolean result = true;
        // Result for branch 5 when there is no selection, and for branch 28 when the handle
        // mapping is unmatched; branch 28 otherwise reuses it to hold its packed result.
        Object none = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    ModeHolder holder = (ModeHolder) first;
                    Mode mode = (Mode) second;
                    // Returns false when the holder's current mode already equals the given mode,
                    // and true for any other mode.
                    return ModeUtils.currentMode(holder.value) == mode ? false : result;
                }
            case 1:
                {
                    ViewModelWrapper viewModel = (ViewModelWrapper) first;
                    String entryId = ((PhoneAssistantAddress) second).address;
                    // The getClass calls act as null checks: a null model or address throws before
                    // the host is updated.
                    viewModel.getClass();
                    entryId.getClass();
                    viewModel.delegate.updateHost(entryId);
                    return unit;
                }
            case 2:
                {
                    ((kotlin.jvm.functions.Function1) first).invoke((SelectionEvent) second);
                    return unit;
                }
            case 3:
                ((Context) first).unregisterReceiver((android.content.BroadcastReceiver) second);
                return unit;
            case 4:
                {
                    PlaybackController viewModel = (PlaybackController) first;
                    String key = (String) second;
                    // A null key is passed through as null in the first argument, but the second
                    // argument gets "play" instead.
                    viewModel.openSection(key, key != null ? key : defaultAction);
                    return unit;
                }
            case 5:
                {
                    ObservableState selectionState = (ObservableState) first;
                    ObservableState flagState = (ObservableState) second;
                    MediaSelection selection = (MediaSelection) selectionState.getValue();
                    // Boxes the selection's int value, or yields null when the state holds no
                    // selection.
                    Object selected = selection != null ? (Object) selection.selection.getIntValue() : none;
                    Boolean flag = (Boolean) flagState.getValue();
                    // Unboxing makes a null flag throw here instead of producing a pair that holds
                    // null.
                    flag.booleanValue();
                    return new kotlin.Pair(selected, flag);
                }
            case 6:
                {
                    PlaybackController viewModel = (PlaybackController) first;
                    Supplier2 callback = (Supplier2) second;
                    // Clears the overlay before running the callback, so the callback already sees
                    // no overlay.
                    viewModel.setOverlay(null);
                    callback.invoke();
                    return unit;
                }
            case 7:
                ((PlaybackController) first).applyOption((PlayerOption) second);
                return unit;
            case 8:
                {
                    PlaybackController viewModel = (PlaybackController) first;
                    // The episode id is read before the state update; a null id throws at the
                    // check below.
                    String episodeId = ((DanmakuEpisode) second).id;
                    viewModel.getClass();
                    episodeId.getClass();
                    // Each pass of the loop below rebuilds the copy from the latest value, putting
                    // episodeId into the danmaku search state and adding "danmaku-episodes" to
                    // loadingKeys.
                    qd6 uiState = viewModel.state;
                    Object expected;
                    PlayerUiState current;
                    // Retry until the state update is applied atomically.
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        current = (PlayerUiState) value;
                    } while (!uiState.compareAndSet(expected,
                            PlayerUiState.copy(current, null, false, false, null, null, null, 0.0, null, false, null,
                            null, false, false, null, null, false, false, null, null, null, null, null, null, null,
                            null, null, false, DanmakuSearchState.copy((DanmakuSearchState) current.danmakuSearch, null, null, episodeId, null, null, 87),
                            null, false, false, null, null, null, false, null, null, null,
                            kotlin.collections.SetsKt.plus(current.loadingKeys, "danmaku-episodes"), 0L, 0L, false, -134217729,
                            1983)));
                    // The section opens only after the episode id and its loading key are in the
                    // state.
                    viewModel.openSection("danmaku-episodes", "danmaku");
                    return unit;
                }
            case 9:
                {
                    PlaybackController viewModel = (PlaybackController) first;
                    DanmakuEpisode match = (DanmakuEpisode) second;
                    Map jobs = viewModel.jobs;
                    // Finds the first danmaku source whose id equals the episode's sourceId.
                    // candidate ends as null when none matches, and the branch then changes
                    // nothing.
                    Iterator iterator =
                            ((PlayerUiState) viewModel.uiStateFlow.source.getValue()).danmakuSources.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!StringUtils3.areEqual(((DanmakuSource) candidate).id, match.sourceId));
                    DanmakuSource provider = (DanmakuSource) candidate;
                    if (provider != null) {
                        // Any earlier job under "danmaku" is removed and cancelled before the new
                        // job takes that key, so it is not replaced in the map while still
                        // running.
                        kotlinx.coroutines.Job previous = (kotlinx.coroutines.Job) jobs.remove("danmaku");
                        if (previous != null) {
                            previous.cancel(null);
                        }
                        // The session id is read before the state change and handed to the task
                        // along with the provider and the episode.
                        long generation = viewModel.sessionId;
                        // Same compare-and-set loop as branch 8, except that this copy puts
                        // match.id into the search state.
                        qd6 uiState = viewModel.state;
                        Object expected;
                        PlayerUiState current;
                        do {
                            Object value;
                            expected = value = uiState.getValue();
                            current = (PlayerUiState) value;
                        } while (!uiState.compareAndSet(expected,
                                PlayerUiState.copy(current, null, false, false, null, null, null, 0.0, null, false,
                                null, null, false, false, null, null, false, false, null, null, null, null, null, null,
                                null, null, null, false,
                                DanmakuSearchState.copy((DanmakuSearchState) current.danmakuSearch, null, null, null, match.id, null, 79), null,
                                false, false, null, null, null, false, null, null, null,
                                kotlin.collections.SetsKt.plus(current.loadingKeys, "danmaku-episodes"), 0L, 0L, false,
                                -134217729, 1983)));
                        // Launches the load in the controller's scope and stores the job under
                        // "danmaku", where the next call to this branch will find it and cancel
                        // it.
                        jobs.put("danmaku", StringUtils3.launch(viewModel.getScope(), null, null,
                                new PlayerTask(viewModel, provider, match, generation, null, 6), 3));
                    }
                    return unit;
                }
            case 10:
                {
                    PlaybackController viewModel = (PlaybackController) first;
                    SubtitleResult track = (SubtitleResult) second;
                    viewModel.getClass();
                    String trackId = track.id;
                    PlayerUiState state = (PlayerUiState) viewModel.uiStateFlow.source.getValue();
                    // A download starts only when the controller is not closed, not loading and
                    // has no error, lists this track among its results, and neither
                    // downloadingSubtitles nor downloadedSubtitles holds its id. For example, a
                    // second tap on a track whose id is already in downloadingSubtitles returns at
                    // once.
                    if (!viewModel.closed && !state.loading && state.errorMessage == null && state.subtitleResults.contains(track)
                            && !state.downloadingSubtitles.contains(trackId)
                            && !state.downloadedSubtitles.contains(trackId)) {
                        // A missing media or media item also skips the download and leaves the
                        // state unchanged.
                        PlayerMedia source = state.media;
                        if (source != null) {
                            MediaItem item = source.item;
                            if (item != null) {
                                // The session id is read before the update and handed to the
                                // download task together with the item and the track.
                                long generation = viewModel.sessionId;
                                // The loop reads, copies and compare-and-sets as in branch 8,
                                // adding trackId to downloadingSubtitles and "subtitle-search" to
                                // loadingKeys.
                                qd6 uiState = viewModel.state;
                                Object expected;
                                PlayerUiState current;
                                do {
                                    Object value;
                                    expected = value = uiState.getValue();
                                    current = (PlayerUiState) value;
                                } while (!uiState.compareAndSet(expected,
                                        PlayerUiState.copy(current, null, false, false, null, null, null, 0.0, null,
                                        false, null, null, false, false, null, null, false, false, null, null, null,
                                        null, null, null, null, null, null, false, null, null, false, false,
                                        kotlin.collections.SetsKt.plus(current.downloadingSubtitles, trackId), null, null, false, null,
                                        null, null, kotlin.collections.SetsKt.plus(current.loadingKeys, "subtitle-search"), 0L,
                                        0L, false, Integer.MAX_VALUE, 1983)));
                                // Each track gets its own job key; for example, id "en1" is stored
                                // under "subtitle-download:en1", so downloads of different tracks
                                // do not overwrite each other's entries.
                                viewModel.jobs.put(StringConcat.concat("subtitle-download:", trackId),
                                        StringUtils3.launch(viewModel.getScope(), null, null,
                                        new PlayerTask(viewModel, item, track, generation, null, 5), 3));
                            }
                        }
                    }
                    return unit;
                }
            case 11:
                {
                    PlaybackController viewModel = (PlaybackController) first;
                    // Uses the state's current key, falling back to "play" when that key is null.
                    String key = ((PersistentValueState) second).currentKey;
                    viewModel.handleAction(key != null ? key : defaultAction);
                    return unit;
                }
            case 12:
                {
                    ArrayList list = (ArrayList) first;
                    MutableValue flag = (MutableValue) second;
                    // Can only set the flag to true; an empty list leaves the flag's current value
                    // unchanged.
                    if (!list.isEmpty()) {
                        flag.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 13:
                ((PredictiveBackHandler) first).progressHandler = (SuspendFunction2) second;
                return unit;
            case 14:
                {
                    HashSlotSet set = (HashSlotSet) first;
                    java.util.Collection sink = (java.util.Collection) second;
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    // Each long packs eight one-byte control entries, one per slot. Groups run
                    // from 0 to length minus 2, so the final long is never read as a group, and a
                    // table of fewer than two longs adds nothing to the sink.
                    int lastGroup = metadata.length - 2;
                    // Walks the packed metadata groups and passes every occupied slot to the sink.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group whose mask test equals the constant is skipped whole; any
                            // other group has each of its bytes checked.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last. With
                                // lastGroup 1, group 0 computes ~(-1)>>>31 = 0, giving 8, and
                                // group 1 computes ~0>>>31 = 1, giving 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A byte below 128 (high bit clear) marks an occupied slot.
                                    // Its element sits at index group*8 plus the byte's position
                                    // and is added to the sink.
                                    if ((0xffL & word) < 128L) {
                                        sink.add(elements[(group << 3) + slot]);
                                    }
                                    // Shifts the next slot's byte into the low eight bits.
                                    word >>= 8;
                                }
                                // A count below 8 means the last group was just scanned, so the
                                // walk ends.
                                if (slotCount != 8) {
                                    return unit;
                                }
                            }
                            // Also ends the walk when the last group was skipped by the mask test.
                            if (group == lastGroup) {
                                return unit;
                            }
                            group++;
                        }
                    }
                    return unit;
                }
            case 15:
                {
                    RegexFileMatcher regex = (RegexFileMatcher) first;
                    CharSequence input = (CharSequence) second;
                    regex.getClass();
                    input.getClass();
                    Matcher matcher = regex.nativePattern.matcher(input);
                    matcher.getClass();
                    // Returns the first match at or after index 0 of the input, found with a
                    // matcher from the stored pattern.
                    return RegexOps.findNext(matcher, 0, input);
                }
            case 16:
                {
                    ConnectionViewModel viewModel = (ConnectionViewModel) first;
                    PlexServer item = (PlexServer) second;
                    viewModel.getClass();
                    kotlinx.coroutines.flow.StateFlow state = viewModel.getState();
                    // Requires an account token and a listed server whose name equals the given
                    // server's name; otherwise the branch returns without running anything.
                    // Because matching goes by getName, two server objects with equal names count
                    // as the same.
                    String selectedId = ((ResourceFormState) state.getValue()).plexAccountToken;
                    if (selectedId != null) {
                        List items = ((ResourceFormState) state.getValue()).plexServers;
                        if (items != null && !items.isEmpty()) {
                            Iterator iterator = items.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return unit;
                                }
                            } while (!((PlexServer) iterator.next()).getName().equals(item.getName()));
                            // Runs the connection task with the given server and the token read
                            // above.
                            viewModel.runOperation(new ConnectionTask(viewModel, item, selectedId, null, 7));
                        }
                    }
                    return unit;
                }
            case 17:
                ((EventSink) first).send(((Notice) second).payload);
                return unit;
            case 18:
                {
                    String text = (String) first;
                    TextFieldModel model = (TextFieldModel) second;
                    // Builds a sealed polymorphic descriptor named by the string, with no type
                    // parameters and its elements supplied by a SealedElements built from the
                    // model.
                    return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(text, kotlinx.serialization.descriptors.PolymorphicKind.SEALED.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0],
                            new SealedElements(model, 0));
                }
            case 19:
                {
                    String query = (String) first;
                    ContentViewModel model = (ContentViewModel) second;
                    // A null query reruns the search with the model's current query text.
                    if (query == null) {
                        model.search((String) model.queryText.getValue());
                    } else {
                        model.search(query);
                    }
                    return unit;
                }
            case 20:
                {
                    ListModelScope scope = (ListModelScope) first;
                    List list = (List) second;
                    // True when the owner's current items equal the given list, as judged by
                    // areEqual.
                    return StringUtils3.areEqual(((ListModel) scope.owner).itemsState.source.getValue(), list);
                }
            case 21:
                {
                    PlayerViewModel2 viewModel = (PlayerViewModel2) first;
                    Supplier2 callback = (Supplier2) second;
                    viewModel.getClass();
                    // Launches the settings task first and then invokes the callback.
                    viewModel.launch(new SettingsTask(viewModel, null, 6));
                    callback.invoke();
                    return unit;
                }
            case 22:
                {
                    CacheKind choice = (CacheKind) first;
                    ((MutableValue) second).setValue(choice);
                    return unit;
                }
            case 23:
                {
                    ScrollModel model = (ScrollModel) first;
                    DragState drag = (DragState) second;
                    // True only when the scroll offset is above zero and no drag is active; an
                    // offset of 0 or below, or an active drag, gives false.
                    return model.scroll.offset() <= 0 || drag.isActive() ? false : result;
                }
            case 24:
                {
                    PersistentValueState registry = (PersistentValueState) first;
                    Supplier2 callback = (Supplier2) second;
                    // Dispatches "exit" first and runs the callback whatever the dispatch returns.
                    registry.dispatch("exit");
                    callback.invoke();
                    return unit;
                }
            case 25:
                {
                    ((kotlin.jvm.functions.Function1) first).invoke((ToggleEvent) second);
                    return unit;
                }
            case 26:
                PlatformCompat.sendTextClassificationIntent((Context) first, (TextClassification) second);
                return unit;
            case 27:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) second;
                    InvokeTask task = new InvokeTask(1, null, block);
                    StringUtils3.launch(scope, null, StartMode.UNDISPATCHED, task, 1);
                    return unit;
                }
            case 28:
                {
                    SelectionController controller = (SelectionController) first;
                    // The size is packed, and its upper 32 bits are read below as an integer
                    // width.
                    long size = ((PackedSize) ((MutableValue) second).getValue()).packed;
                    PackedOffset dragPosition = controller.currentDragPosition();
                    // Packed offset with both coordinates NaN, i.e. unspecified.
                    long position = 9205357640488583168L;
                    if (dragPosition != null) {
                        long rawPosition = dragPosition.packedValue;
                        LinkedText annotatedText = controller.annotatedText();
                        if (annotatedText != null && annotatedText.text.length() != 0) {
                            SelectionHandle handle = (SelectionHandle) controller.draggingHandle.getValue();
                            int index;
                            if (handle == null) {
                                index = -1;
                            } else {
                                index = SelectionHandleMappings.$SwitchMap$unnamed$SelectionHandle[handle.ordinal()];
                            }
                            // An index of -1 means no handle is being dragged, so the position
                            // stays unspecified.
                            if (index != -1) {
                                long packedOffset;
                                // Mapped values 1 and 2 take the selection's upper 32 bits as the
                                // text offset, and 3 takes its lower 32 bits. Any other value
                                // reports an unmatched branch and returns null.
                                if (index != 1 && index != 2) {
                                    if (index != 3) {
                                        WhenErrors.noBranchMatched();
                                        return none;
                                    }
                                    long range = controller.selection().packedRange;
                                    packedOffset = range & 0xffffffffL;
                                } else {
                                    long range = controller.selection().packedRange;
                                    packedOffset = range >> 32;
                                }
                                int offset = (int) packedOffset;
                                TextLayoutHolder layoutHolder = controller.layoutHolder;
                                if (layoutHolder != null) {
                                    LayoutResult layout = layoutHolder.layoutResult();
                                    if (layout != null) {
                                        TextLayoutHolder currentHolder = controller.layoutHolder;
                                        if (currentHolder != null) {
                                            LinkedText layoutText = currentHolder.textState.text;
                                            if (layoutText != null) {
                                                // Maps the selection offset through the offset
                                                // mapping, then clamps it to 0..length of the layout
                                                // text before the line lookup.
                                                int transformed = RangeUtils.coerceIn(
                                                        controller.offsetMapping.mapOffset(offset), 0,
                                                        layoutText.text.length());
                                                // Takes the x coordinate as the float in the upper
                                                // 32 bits of the drag position, after converting it
                                                // to layout-local space.
                                                float x = Float.intBitsToFloat(
                                                        (int) (layout.toLocal(rawPosition) >> 32));
                                                TextLayoutInfo paragraphs = layout.paragraphs;
                                                TextLayoutBlock lines = paragraphs.layout;
                                                int line = lines.getLineForOffset(transformed);
                                                float left = lines.getLineLeft(line);
                                                float right = lines.getLineRight(line);
                                                // Clamps x between the line's left and right edges;
                                                // the min/max keeps the range valid even when right
                                                // is smaller than left.
                                                float clampedX = RangeUtils.coerceIn(x, Math.min(left, right),
                                                        Math.max(left, right));
                                                // The handle stays on the line unless x is more than
                                                // half the packed width away from it. For example, a
                                                // line from 10 to 100 with width 40 and x of 120
                                                // gives clampedX 100 and a distance of 20, which is
                                                // not above 20, so the result is (100, line centre).
                                                // An x of 130 stays unspecified. A zero size always
                                                // passes.
                                                if (PackedSize.areEqual(size, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    float top = lines.getLineTop(line);
                                                    float centerY = (lines.getLineBottom(line) - top) / 2.0F + top;
                                                    // Packs clampedX into the upper 32 bits and centerY
                                                    // into the lower 32 bits, the same layout the drag
                                                    // position uses.
                                                    position = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    none = new PackedOffset(position);
                    return none;
                }
            default:
                {
                    // Only UrlSpan items open anything; any other span kind returns Unit without
                    // acting.
                    LinkSpan holder = (LinkSpan) first;
                    UriOpener opener = (UriOpener) second;
                    SpanItem target = (SpanItem) holder.item;
                    if (target instanceof UrlSpan) {
                        try {
                            String url = ((UrlSpan) target).url;
                            opener.getClass();
                            try {
                                opener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            } catch (ActivityNotFoundException e) {
                                // Wraps the missing-activity failure so the catch below swallows
                                // it like any other IllegalArgumentException thrown in this block.
                                throw new IllegalArgumentException(StringBuilders2.concat("Can't open ", url, "."), e);
                            }
                        } catch (IllegalArgumentException e) {
                            // Links that cannot be opened are ignored.
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor: the id picks the branch, and the two objects must match that branch's
     * casts.
     */
    public DispatchTask3(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }
}
