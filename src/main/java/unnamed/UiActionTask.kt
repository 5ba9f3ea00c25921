/*
 * Holds six unrelated suspendable actions, selected by kind. Kind 0 updates a toggle and may run
 * an action, kind 1 records list counts into UsageStats, kind 2 runs a ranged media load and kind
 * 3 runs a progress animation. Kind 4 sends player commands after two frames, and kind 5 runs a
 * resource command or a scroll-then-add sequence. Each public constructor fixes the kind and puts
 * its arguments into first, second and third, and create unpacks the same slots to build a fresh
 * copy per run. label is the resume point of the running body, except in kind 1, where it carries
 * the list index.
 */
package unnamed

/**
 * Suspend block shared by several call sites; [kind] selects which body runs and how
 * [first], [second] and [third] are interpreted.
 */
class UiActionTask private constructor(
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField var label: Int,
    completion: Resumable?,
) : SuspendBlock(2, completion), BinaryFunction {

    /**
     * Kind 1: items goes to second and others to third. This body never suspends, so label is free
     * to hold index.
     */
    constructor(
        flag: Boolean,
        selection: MediaItem?,
        items: List<*>,
        index: Int,
        others: List<*>,
        completion: Resumable?,
    ) : this(1, flag, selection, items, others, index, completion)

    constructor(
        viewModel: PlayerViewModel,
        handler: CommandHandler,
        flag: Boolean,
        command: String,
        completion: Resumable?,
    ) : this(4, flag, viewModel, command, handler, 0, completion)

    constructor(
        loader: Loader,
        item: MediaItem,
        range: Range,
        flag: Boolean,
        completion: Resumable?,
    ) : this(2, flag, loader, item, range, 0, completion)

    constructor(
        flag: Boolean,
        state: AnimatedState,
        spec: AnimSpec,
        listener: ProgressListener,
        completion: Resumable?,
    ) : this(3, flag, state, spec, listener, 0, completion)

    constructor(
        repository: ToggleRepository,
        key: String,
        flag: Boolean,
        action: Action,
        completion: Resumable?,
    ) : this(0, flag, repository, key, action, 0, completion)

    constructor(
        flag: Boolean,
        resourceId: String?,
        handler: CommandHandler,
        position: ListPosition,
        completion: Resumable?,
    ) : this(5, flag, handler, resourceId, position, 0, completion)

    /**
     * Kind 1 discards the body's return value and yields Unit. Every other kind returns whatever
     * invokeSuspend returns, including the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as Scope
        val continuation = p2 as Resumable
        return when (kind) {
            1 -> {
                (create(continuation, scope) as UiActionTask).invokeSuspend(unit)
                unit
            }
            else -> (create(continuation, scope) as UiActionTask).invokeSuspend(unit)
        }
    }

    override fun create(completion: Resumable, value: Any?): Resumable = when (kind) {
        0 -> UiActionTask(first as ToggleRepository, second as String, flag, third as Action, completion)
        // Passing label forwards the stored index to the copy.
        1 -> UiActionTask(flag, first as MediaItem?, second as List<*>, label, third as List<*>, completion)
        2 -> UiActionTask(first as Loader, second as MediaItem, third as Range, flag, completion)
        3 -> UiActionTask(flag, first as AnimatedState, second as AnimSpec, third as ProgressListener, completion)
        4 -> UiActionTask(first as PlayerViewModel, third as CommandHandler, flag, second as String, completion)
        else -> UiActionTask(flag, second as String?, first as CommandHandler, third as ListPosition, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                var outcome = result
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(outcome)
                        label = 1
                        // Whether reached directly or on resume, outcome ends up holding the
                        // Boolean from update, and the action runs only when it is true.
                        outcome = (first as ToggleRepository).update(second as String, flag, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(outcome)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (outcome as Boolean) {
                    (third as Action).run()
                }
                UnitValue.INSTANCE
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                // hasSelection is true only when flag is set and a selection exists. Example: flag
                // on, a selection, 3 items, index 1 and 2 others store true, 3, 1 and 2.
                val hasSelection = flag && (first as MediaItem?) != null
                val itemCount = (second as List<*>).size
                val index = label
                val otherCount = (third as List<*>).size
                UsageStats.hasSelection = hasSelection
                UsageStats.itemCount = itemCount
                UsageStats.index = index
                UsageStats.otherCount = otherCount
                UnitValue.INSTANCE
            }
            2 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                var outcome = result
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(outcome)
                        val range = third as Range
                        label = 1
                        // The range supplies start and end. The load result, or the suspension
                        // marker, becomes the block's result unchanged.
                        outcome = Loading.load(first as Loader, second as MediaItem, range.start, range.end, flag, this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(outcome)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                outcome
            }
            3 -> {
                val state = first as AnimatedState
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                // Step 0 may snap the animator to 0 when flag is set. Step 1 resumes after that
                // snap and goes on to the animation. Step 2 resumes after the animation and goes
                // straight to cleanup.
                if (step == 0) {
                    ResultUtils.throwOnFailure(result)
                } else if (step != 1 && step != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (step == 0) {
                        if (flag) {
                            label = 1
                            if (state.animator.snapTo(this, 0.0f) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        // A resume failure is rethrown inside the try, so it still clears the
                        // running state.
                        ResultUtils.throwOnFailure(result)
                    }
                    if (step != 2) {
                        label = 2
                        // Animates towards 1.0 with the given spec while a ProgressUpdater reports
                        // progress to the listener.
                        val animated = FloatAnimator.animateToDefault(
                            state.animator,
                            1.0f,
                            second as AnimSpec,
                            ProgressUpdater(third as ProgressListener, state, 0),
                            this,
                            4,
                        )
                        if (animated === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The running state is cleared on failure here and on normal completion below.
                    state.setRunning(false)
                    throw e
                }
                state.setRunning(false)
                UnitValue.INSTANCE
            }
            4 -> {
                val unit = UnitValue.INSTANCE
                val handler = third as CommandHandler
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                // Step 1 resumes after the first frame and step 2 after the second. A step-2
                // resume skips the second wait.
                when (step) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        if (FrameClocks.clockOf(context).withFrame(FrameCallback(1), this) === suspended) {
                            return suspended
                        }
                    }
                    1, 2 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Waits one more frame before reading the player state.
                if (step != 2) {
                    label = 2
                    if (FrameClocks.clockOf(context).withFrame(FrameCallback(1), this) === suspended) {
                        return suspended
                    }
                }
                val uiState = (first as PlayerViewModel).controller.uiState.value as PlayerUiState
                // Commands are considered only while the player is ready, has no error, is not
                // busy and shows no overlay.
                if (uiState.isReady && uiState.error == null && !uiState.isBusy && uiState.overlay == null) {
                    val lastCommand = handler.lastCommand
                    // With flag set and a known last command, nothing more happens if the handler
                    // already contains that command or re-executing it succeeds. Otherwise, an
                    // inactive player is sent the given command, and play is sent only if that
                    // fails. Example: flag off, inactive, command rejected, so play is sent.
                    if ((!flag || lastCommand == null || !handler.contains(lastCommand) && !handler.execute(lastCommand)) &&
                        !uiState.isActive && !handler.execute(second as String)
                    ) {
                        handler.execute("play")
                    }
                }
                unit
            }
            else -> {
                val handler = first as CommandHandler
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                // Step 1 resumes after the first frame, step 2 after the scroll, and step 3 after
                // the final frame, which goes straight to add.
                when (step) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        if (FrameClocks.clockOf(context).withFrame(FrameCallback(1), this) === suspended) {
                            return suspended
                        }
                    }
                    1, 2, 3 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (step == 3) {
                    handler.execute("add")
                    return UnitValue.INSTANCE
                }
                if (step != 2) {
                    // With flag set, a successful resource command ends the body without scrolling
                    // or adding. A null id or a rejected command falls through.
                    if (flag) {
                        val resourceId = second as String?
                        if (resourceId != null && handler.execute("resource:" + resourceId)) {
                            return UnitValue.INSTANCE
                        }
                    }
                    label = 2
                    // Scrolls the list to position 0, then waits one frame before executing add.
                    if (ListPosition.scrollToDefault(third as ListPosition, 0, this) === suspended) {
                        return suspended
                    }
                }
                label = 3
                if (FrameClocks.clockOf(context).withFrame(FrameCallback(1), this) === suspended) {
                    return suspended
                }
                handler.execute("add")
                UnitValue.INSTANCE
            }
        }
    }
}
