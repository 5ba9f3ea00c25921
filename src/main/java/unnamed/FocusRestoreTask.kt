/*
 * Decides whether focus should go back to the FocusTarget mapped from selectedKey, and requests it
 * if so. On its first step it snapshots the pager index, the shown flag and wasActive into a
 * StateKey. It shares that snapshot with later runs through holder.pending. When focus is
 * warranted it waits one frame, checks the shown and enabled states again, then requests focus.
 * label marks the resume point: 0 before the frame wait, 1 after it.
 */
package unnamed

/**
 * Re-requests focus on the selected target once the state it depends on has settled.
 */
class FocusRestoreTask(
    @JvmField val pager: PageTracker,
    @JvmField val wasActive: Boolean,
    @JvmField val isActive: Boolean,
    @JvmField val holder: SnapshotHolder,
    @JvmField val shownState: ObservableValue,
    @JvmField val enabledState: ObservableValue,
    @JvmField val targets: Map<*, *>,
    @JvmField val selectedKey: ObservableValue,
    completion: Resumable?,
) : SuspendBlock(2, completion), BinaryFunction {

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        return (create(p2 as Resumable, scope) as FocusRestoreTask).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Each run gets a fresh instance built from the same captured inputs, and the given value is
     * stored as its scope.
     */
    override fun create(completion: Resumable, value: Any?): Resumable {
        val targets = this.targets
        val selectedKey = this.selectedKey
        val task = FocusRestoreTask(pager, wasActive, isActive, holder, shownState, enabledState, targets, selectedKey, completion)
        task.scope = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentScope = scope as Scope
        val step = label
        val enabledState = this.enabledState
        val shownState = this.shownState
        val unit = UnitValue.INSTANCE
        if (step != 0) {
            if (step != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val index = pager.currentIndex()
            val shown = shownState.value as Boolean
            val wasActive = this.wasActive
            val key = StateKey(index, shown, wasActive)
            val stillShown = shownState.value as Boolean
            val holder = this.holder
            val isActive = this.isActive
            // Keeps the first snapshot while the state is still in transition.
            if (stillShown && wasActive && !isActive) {
                val pending = holder.pending
                holder.pending = pending ?: key
                return unit
            }
            val pending = holder.pending
            // Reading the snapshot also clears it. Example: pending (3, true, true) and key (3,
            // true, true) return without focusing. If the pager moved to index 4, the keys differ
            // and focus is restored.
            holder.pending = null
            if (Equality.areEqual(pending, key) || !(shownState.value as Boolean) || !isActive || !(enabledState.value as Boolean)) {
                return unit
            }
            val callback = FrameCallback(1)
            scope = currentScope
            label = 1
            // scope and label are saved before suspending, so a resume enters step 1 with the
            // scope intact.
            val awaited = FrameClocks.clockOf(context).withFrame(callback, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (awaited === suspended) {
                return suspended
            }
        }
        // The states are read again here because they may have changed during the frame wait.
        if ((shownState.value as Boolean) && (enabledState.value as Boolean)) {
            val targets = this.targets
            val selectedKey = this.selectedKey
            try {
                // Any exception from the key lookup or from the focus request is swallowed, so a
                // missing target just ends the task.
                FocusTarget.request(MapUtils.getValue(selectedKey.value as TargetKey, targets) as FocusTarget)
            } catch (e: Throwable) {
                // Failures are ignored.
            }
        }
        return unit
    }
}
