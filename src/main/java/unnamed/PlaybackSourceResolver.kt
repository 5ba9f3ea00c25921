/*
 * Suspendable step that runs when a pending restore is waiting and decides which list item to show
 * for the current SourceGroup request, then scrolls to it. Step 0 filters the request's entries
 * and clamps the pending position. It then derives a key from the entry, from the group's all or
 * retry state, from a neighbouring restorable group, or from keyProvider. The key is recorded with
 * the ScrollRestoreTracker and one of three chains runs: scroll the first list to the top, wait a
 * frame and maybe call finishAction; scroll the second list and wait a frame; or scroll the first
 * list, await loading and a frame, then mark the key applied. Locals are spilled into the fields
 * and resumeState at each suspension.
 */
package unnamed

class PlaybackSourceResolver(
    val autoSelect: Boolean,
    val request: SourceGroup?,
    val forceRefresh: Boolean,
    val sourceStore: ScrollRestoreTracker,
    val keyProvider: UnitAction,
    val listState: ListScrollState,
    val finishAction: UnitAction,
    val secondaryListState: ListScrollState,
    val allowFallback: Boolean,
    val pendingResult: MutableValueHolder<PendingRestore?>,
    val filterFlow: ValueHolder<PlaybackState>,
    val selectionFlow: MutableValueHolder<SourceListState>,
    val lastFileKey: MutableValueHolder<String?>,
    val lastMatchKey: MutableValueHolder<String?>,
    val isActive: MutableValueHolder<Boolean>,
    val currentSelection: MutableValueHolder<SourceListState>,
    val isBusy: MutableValueHolder<Boolean>,
    continuation: TaskContinuation?
) : SuspendLambdaBase(2, continuation), SuspendFunction2 {

    /**
     * Holds restoreKey across a suspension. Only the no-key chain (states 1 and 2) reads it back.
     */
    var cachedKey: String? = null
    /**
     * Holds the chosen key across the suspensions of states 3 to 7.
     */
    var resolvedUrl: String? = null
    /**
     * Holds the selection token captured before scrolling: resetToken in the no-key chain, token
     * in the first-list chain. The later checks compare it with currentSelection to see whether
     * the selection changed meanwhile.
     */
    var currentSource: SelectionToken? = null
    var savedIndex: Int = 0
    var matchIndex: Int = 0
    /**
     * Picks where invokeSuspend resumes. 0 is the first entry; 1, 3 and 5 follow a scroll; 2, 4
     * and 7 follow a frame; 6 follows awaitLoaded. Each value is set just before its suspending
     * call.
     */
    var resumeState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val tracker = this.sourceStore
        // Each resume branch rebuilds these locals from the fields, so the code after the labelled
        // blocks sees the same values whether it is reached directly or after a suspension.
        var index = 0
        var groupIndex = 0
        var key: String? = null
        var token: SelectionToken? = null
        var resetToken: SelectionToken? = null
        var restoreKey: String? = null
        // Each labelled block is left when its step has finished; the code after it runs the next step
        run primaryFramePassed@{
            run primaryLoaded@{
                run primaryScrolled@{
                    run secondaryScrolled@{
                        run resetFramePassed@{
                            run dispatch@{
                                when (this.resumeState) {
                                    0 -> {
                                        ResultUtils.throwOnFailure(result)
                                        // With no pending restore there is nothing to do.
                                        val pending = this.pendingResult.value
                                        if (pending != null) {
                                            val pendingRef = pending.ref
                                            // Without autoSelect, or while the playback state
                                            // reports an error, the method returns and
                                            // pendingResult is left set.
                                            if (this.autoSelect) {
                                                if (this.filterFlow.value.error == null) {
                                                    val request = this.request
                                                    // restoreKey joins the request's group id and the
                                                    // pending item's key with ":". For example, id "g1"
                                                    // and key "e7" give "g1:e7".
                                                    restoreKey = StringFormatter.join(request?.info?.id, ":", MediaKeys.keyOf(pendingRef))
                                                    // A forced refresh, or a tracker whose current key
                                                    // differs from restoreKey, drops the pending restore
                                                    // without any scrolling.
                                                    if (this.forceRefresh || !Equality.areEqual(tracker.currentKey, restoreKey)) {
                                                        this.pendingResult.value = null
                                                        return Unit
                                                    }
                                                    // While the source list is loading or the request is
                                                    // disabled, the method returns without clearing
                                                    // pendingResult, so the pending restore stays for a
                                                    // later invocation.
                                                    if (!this.selectionFlow.value.isLoading && (request == null || !request.disabled)) {
                                                        val currentRef = this.filterFlow.value.currentRef
                                                        val emptyEntries = EmptyItems.INSTANCE
                                                        // Nothing to restore while the request still holds the item being played
                                                        if (currentRef != null) {
                                                            val entries = request?.entries ?: emptyEntries
                                                            if (!entries.isEmpty()) {
                                                                // Finding the playing ref among the request's
                                                                // entries returns at once and keeps pendingResult.
                                                                for (entry in entries) {
                                                                    val target = MediaKeys.resolveTarget(entry)
                                                                    val ref = if (target != null) MediaKeys.refOf(target) else null
                                                                    if (Equality.areEqual(ref, this.filterFlow.value.currentRef)) {
                                                                        return Unit
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // remaining leaves out entries whose resolved ref
                                                        // equals the current ref. When currentRef is
                                                        // non-null, the check above has already returned on
                                                        // any such entry. So only a null currentRef can drop
                                                        // anything here, namely entries whose ref resolves
                                                        // to null.
                                                        val remaining = ArrayList<PlaylistEntry>()
                                                        for (entry in request?.entries ?: emptyEntries) {
                                                            val target = MediaKeys.resolveTarget(entry)
                                                            val ref = if (target != null) MediaKeys.refOf(target) else null
                                                            if (!Equality.areEqual(ref, this.filterFlow.value.currentRef)) {
                                                                remaining.add(entry)
                                                            }
                                                        }
                                                        // If the pending item is still among the remaining
                                                        // entries, the method returns and leaves
                                                        // pendingResult set.
                                                        if (!remaining.isEmpty()) {
                                                            val size = remaining.size
                                                            for (entryIndex in 0 until size) {
                                                                if (Equality.areEqual(remaining[entryIndex].ref(), pendingRef)) {
                                                                    return Unit
                                                                }
                                                            }
                                                        }
                                                        // For a missing or non-restorable request,
                                                        // lastFileKey and lastMatchKey are cleared only when
                                                        // they hold this request's group id.
                                                        if (request == null || !SourceKeys.isRestorable(request)) {
                                                            val value1 = this.lastFileKey.value
                                                            if (Equality.areEqual(value1, request?.info?.id)) {
                                                                this.lastFileKey.value = null
                                                            }
                                                            val value2 = this.lastMatchKey.value
                                                            if (Equality.areEqual(value2, request?.info?.id)) {
                                                                this.lastMatchKey.value = null
                                                            }
                                                        }
                                                        val pendingPosition = pending.position
                                                        // index is pending.position clamped to the last
                                                        // remaining entry. Position 5 with 3 entries gives
                                                        // 2, and position 1 gives 1. An empty list gives -1
                                                        // unless position is lower, so no entry is found
                                                        // below.
                                                        index = remaining.size - 1
                                                        if (pendingPosition <= index) {
                                                            index = pendingPosition
                                                        }
                                                        // groupIndex is -1 when no group's id matches the
                                                        // request's id. groupIndex + 1 is then 0, so the
                                                        // forward search starts at the first group and the
                                                        // backward search takes no groups.
                                                        groupIndex = this.selectionFlow.value.groups.indexOfFirst { Equality.areEqual(it.info.id, request?.info?.id) }
                                                        // Nearest restorable group after the request's group, else the nearest one before it
                                                        var fallbackGroup: SourceGroup? = null
                                                        // Only groups that are restorable and yield a
                                                        // restore key qualify as fallback.
                                                        for (group in ListUtils.drop(this.selectionFlow.value.groups, groupIndex + 1)) {
                                                            if (SourceKeys.isRestorable(group) && SourceKeys.restoreKey(group) != null) {
                                                                fallbackGroup = group
                                                                break
                                                            }
                                                        }
                                                        if (fallbackGroup == null) {
                                                            // The backward scan walks from the group just before
                                                            // groupIndex towards the start, so the closest
                                                            // earlier candidate wins.
                                                            val before = ListUtils.take(this.selectionFlow.value.groups, if (groupIndex < 0) 0 else groupIndex)
                                                            val iterator = before.listIterator(before.size)
                                                            while (iterator.hasPrevious()) {
                                                                val group = iterator.previous()
                                                                if (SourceKeys.isRestorable(group) && SourceKeys.restoreKey(group) != null) {
                                                                    fallbackGroup = group
                                                                    break
                                                                }
                                                            }
                                                        }
                                                        val entry = ListUtils.elementOrNull(index, remaining)
                                                        // With an entry, entryKey is the group id joined to
                                                        // the item key. With no entry, a restorable request
                                                        // falls back to all:id when it has an all entry,
                                                        // else to retry:id when it carries retry state.
                                                        val entryKey: String? = if (entry != null) {
                                                            StringFormatter.join(request?.info?.id, ":", MediaKeys.keyOf(entry.ref()))
                                                        } else if (request != null && SourceKeys.isRestorable(request)) {
                                                            val info = request.info
                                                            if (info.allEntry != null) {
                                                                KeyStrings.prefixed("all:", info.id)
                                                            } else if (request.retryState != null) {
                                                                KeyStrings.prefixed("retry:", info.id)
                                                            } else {
                                                                null
                                                            }
                                                        } else {
                                                            null
                                                        }
                                                        // Key priority: entryKey first, then the fallback
                                                        // group's restore key, then whatever keyProvider
                                                        // returns, cast to String?.
                                                        key = entryKey ?: (if (fallbackGroup != null) SourceKeys.restoreKey(fallbackGroup) else null) ?: this.keyProvider.invoke() as String?
                                                        val listState = this.listState
                                                        // With no key at all, pendingResult is cleared first
                                                        // and the current selection token is captured. The
                                                        // first list then scrolls back to index 0 before the
                                                        // frame wait and finish check below.
                                                        if (key == null) {
                                                            this.pendingResult.value = null
                                                            resetToken = this.selectionFlow.value.token
                                                            this.cachedKey = restoreKey
                                                            this.resolvedUrl = null
                                                            this.currentSource = resetToken
                                                            this.savedIndex = index
                                                            this.matchIndex = groupIndex
                                                            // The fields are written before the call so a resume
                                                            // in state 1 can rebuild the locals. If scrollToItem
                                                            // completes without suspending, return@dispatch goes
                                                            // straight on to the frame wait.
                                                            this.resumeState = 1
                                                            if (ListScrollState.scrollToItem(listState, 0, this) == SuspendSignal.COROUTINE_SUSPENDED) {
                                                                return SuspendSignal.COROUTINE_SUSPENDED
                                                            }
                                                            return@dispatch
                                                        }
                                                        // Every non-null key is recorded against restoreKey
                                                        // before any of the scrolling chains start.
                                                        tracker.record(restoreKey, key)
                                                        if (request != null) {
                                                            val info = request.info
                                                            // The second list is used only for a request whose
                                                            // key came from entryKey and is not the retry key.
                                                            // key equals entryKey here, so it is either the
                                                            // entry-derived key or the all: key.
                                                            if (entryKey != null && key != "retry:" + info.id) {
                                                                val targetEntry = ListUtils.elementOrNull(index, remaining)
                                                                val targetRef = targetEntry?.ref()
                                                                // visibleKey is the bare item key, without the group
                                                                // id, when an entry exists, else the all: key. It is
                                                                // compared against item keys in the second list's
                                                                // visible layout.
                                                                val visibleKey = if (targetRef != null) {
                                                                    MediaKeys.keyOf(targetRef)
                                                                } else {
                                                                    KeyStrings.prefixed("all:", info.id)
                                                                }
                                                                // When markApplied(key) returns true, the pending
                                                                // restore is cleared with no scrolling. When it
                                                                // returns false, the visibility check and scroll
                                                                // follow.
                                                                if (!tracker.markApplied(key)) {
                                                                    val fallbackState = this.secondaryListState
                                                                    val visibleItems = fallbackState.layoutInfo().visibleItems
                                                                    // Already on screen: no scroll needed
                                                                    if (!visibleItems.isEmpty()) {
                                                                        for (item in visibleItems) {
                                                                            if (item.key == visibleKey) {
                                                                                this.pendingResult.value = null
                                                                                return Unit
                                                                            }
                                                                        }
                                                                    }
                                                                    // The scroll target is the clamped index, or 0 when
                                                                    // nothing remains or index is negative. For example,
                                                                    // index -1 becomes 0.
                                                                    val targetIndex = if (!remaining.isEmpty() && index >= 0) index else 0
                                                                    this.cachedKey = null
                                                                    this.resolvedUrl = key
                                                                    this.currentSource = null
                                                                    this.savedIndex = index
                                                                    this.matchIndex = groupIndex
                                                                    // State 3 resumes into the frame wait that follows
                                                                    // secondaryScrolled. State 4 then marks the key
                                                                    // applied and clears pendingResult.
                                                                    this.resumeState = 3
                                                                    if (ListScrollState.scrollToItem(fallbackState, targetIndex, this) == SuspendSignal.COROUTINE_SUSPENDED) {
                                                                        return SuspendSignal.COROUTINE_SUSPENDED
                                                                    }
                                                                    return@secondaryScrolled
                                                                }
                                                                this.pendingResult.value = null
                                                                return Unit
                                                            }
                                                        }
                                                        // Reached with no request, with a key from the
                                                        // fallback group or keyProvider, or with the retry
                                                        // key. The selection token is captured so the final
                                                        // check can tell whether the selection changed
                                                        // during scrolling and loading.
                                                        if (!tracker.markApplied(key)) {
                                                            token = this.selectionFlow.value.token
                                                            val targetIndex = SourceKeys.indexOfKey(this.selectionFlow.value, key, this.allowFallback)
                                                            this.cachedKey = null
                                                            this.resolvedUrl = key
                                                            this.currentSource = token
                                                            this.savedIndex = index
                                                            this.matchIndex = groupIndex
                                                            // State 5 resumes into awaitLoaded (state 6), then
                                                            // one frame (state 7), then the guarded markApplied
                                                            // at the end.
                                                            this.resumeState = 5
                                                            if (ListScrollState.scrollToItem(listState, targetIndex, this) == SuspendSignal.COROUTINE_SUSPENDED) {
                                                                return SuspendSignal.COROUTINE_SUSPENDED
                                                            }
                                                            return@primaryScrolled
                                                        }
                                                        this.pendingResult.value = null
                                                        return Unit
                                                    }
                                                }
                                            }
                                        }
                                        return Unit
                                    }
                                    // Resumed after the scroll to the top. Once the locals are
                                    // restored, control falls out of the when and leaves dispatch,
                                    // going into the frame wait.
                                    1 -> {
                                        groupIndex = this.matchIndex
                                        index = this.savedIndex
                                        resetToken = this.currentSource
                                        restoreKey = this.cachedKey
                                        ResultUtils.throwOnFailure(result)
                                    }
                                    // Resumed after that frame, and jumps straight to the finish
                                    // check.
                                    2 -> {
                                        resetToken = this.currentSource
                                        restoreKey = this.cachedKey
                                        ResultUtils.throwOnFailure(result)
                                        return@resetFramePassed
                                    }
                                    3 -> {
                                        groupIndex = this.matchIndex
                                        index = this.savedIndex
                                        key = this.resolvedUrl
                                        ResultUtils.throwOnFailure(result)
                                        return@secondaryScrolled
                                    }
                                    // Mirrors the code after the second-list frame wait, for the
                                    // case where withFrame suspended.
                                    4 -> {
                                        key = this.resolvedUrl
                                        ResultUtils.throwOnFailure(result)
                                        tracker.markApplied(key)
                                        this.pendingResult.value = null
                                        return Unit
                                    }
                                    5 -> {
                                        groupIndex = this.matchIndex
                                        index = this.savedIndex
                                        token = this.currentSource
                                        key = this.resolvedUrl
                                        ResultUtils.throwOnFailure(result)
                                        return@primaryScrolled
                                    }
                                    // Resumed after awaitLoaded, and continues with the last frame
                                    // wait.
                                    6 -> {
                                        groupIndex = this.matchIndex
                                        index = this.savedIndex
                                        token = this.currentSource
                                        key = this.resolvedUrl
                                        ResultUtils.throwOnFailure(result)
                                        return@primaryLoaded
                                    }
                                    // Resumed after the last frame, and goes to the guarded
                                    // markApplied.
                                    7 -> {
                                        token = this.currentSource
                                        key = this.resolvedUrl
                                        ResultUtils.throwOnFailure(result)
                                        return@primaryFramePassed
                                    }
                                    else -> {
                                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }
                            }
                            // Wait one frame after scrolling back to the top
                            val frameCallback = FrameLambda(29)
                            // Saving restoreKey and the captured token lets the finish check
                            // compare them after the frame. resolvedUrl is null on this chain.
                            this.cachedKey = restoreKey
                            this.resolvedUrl = null
                            this.currentSource = resetToken
                            this.savedIndex = index
                            this.matchIndex = groupIndex
                            this.resumeState = 2
                            if (FrameClocks.clockOf(this.context).withFrame(frameCallback, this) == SuspendSignal.COROUTINE_SUSPENDED) {
                                return SuspendSignal.COROUTINE_SUSPENDED
                            }
                        }
                        // finishAction runs only if isActive is still true, the selection token is
                        // the one captured before the scroll, isBusy is false, and the tracker's
                        // current key is still restoreKey. Any change in between skips it.
                        if (this.isActive.value && Equality.areEqual(this.currentSelection.value.token, resetToken) && !this.isBusy.value
                            && Equality.areEqual(tracker.currentKey, restoreKey)
                        ) {
                            this.finishAction.invoke()
                            return Unit
                        }
                        return Unit
                    }
                    // Wait one frame after the second list scrolled, before marking the key
                    // applied.
                    val frameCallback = FrameLambda(29)
                    this.cachedKey = null
                    this.resolvedUrl = key
                    this.currentSource = null
                    this.savedIndex = index
                    this.matchIndex = groupIndex
                    this.resumeState = 4
                    if (FrameClocks.clockOf(this.context).withFrame(frameCallback, this) == SuspendSignal.COROUTINE_SUSPENDED) {
                        return SuspendSignal.COROUTINE_SUSPENDED
                    }
                    tracker.markApplied(key)
                    this.pendingResult.value = null
                    return Unit
                }
                // awaitLoaded(key) is the suspension between the first-list scroll and the final
                // frame wait.
                this.cachedKey = null
                this.resolvedUrl = key
                this.currentSource = token
                this.savedIndex = index
                this.matchIndex = groupIndex
                this.resumeState = 6
                if (tracker.awaitLoaded(key, this) == SuspendSignal.COROUTINE_SUSPENDED) {
                    return SuspendSignal.COROUTINE_SUSPENDED
                }
            }
            val frameCallback = FrameLambda(29)
            this.cachedKey = null
            this.resolvedUrl = key
            this.currentSource = token
            this.savedIndex = index
            this.matchIndex = groupIndex
            this.resumeState = 7
            if (FrameClocks.clockOf(this.context).withFrame(frameCallback, this) == SuspendSignal.COROUTINE_SUSPENDED) {
                return SuspendSignal.COROUTINE_SUSPENDED
            }
        }
        // markApplied runs only under the same conditions as the finish check, tested against the
        // captured token and key. pendingResult is cleared either way.
        if (this.isActive.value && Equality.areEqual(this.currentSelection.value.token, token) && !this.isBusy.value
            && Equality.areEqual(tracker.currentKey, key)
        ) {
            tracker.markApplied(key)
        }
        this.pendingResult.value = null
        return Unit
    }

    /**
     * Copies every captured constructor value into a new instance bound to continuation. input is
     * not used, and each copy starts at resumeState 0 with empty fields.
     */
    override fun create(continuation: TaskContinuation?, input: Any?): TaskContinuation {
        val selection = this.currentSelection
        val busy = this.isBusy
        return PlaybackSourceResolver(
            autoSelect = this.autoSelect,
            request = this.request,
            forceRefresh = this.forceRefresh,
            sourceStore = this.sourceStore,
            keyProvider = this.keyProvider,
            listState = this.listState,
            finishAction = this.finishAction,
            secondaryListState = this.secondaryListState,
            allowFallback = this.allowFallback,
            pendingResult = this.pendingResult,
            filterFlow = this.filterFlow,
            selectionFlow = this.selectionFlow,
            lastFileKey = this.lastFileKey,
            lastMatchKey = this.lastMatchKey,
            isActive = this.isActive,
            currentSelection = selection,
            isBusy = busy,
            continuation = continuation
        )
    }

    /**
     * Each invocation starts a fresh copy with Unit, so step 0 runs from scratch.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val taskScope = scope as TaskScope?
        return (create(continuation as TaskContinuation?, taskScope) as PlaybackSourceResolver).invokeSuspend(Unit)
    }
}
