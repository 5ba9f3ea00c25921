/*
 * Starts playback as a resumable sequence, and the label field records which step to resume after
 * a suspension. When preload is set and sourceState has no owner for sourceId, it first runs the
 * loader callback. If an owner then exists, it tries runSuspendAction with a NotifyAction, a
 * RetryPolicy and a SyncStepFlow. If that returns false, or was skipped, it runs
 * FallbackPlaybackLambda through runWithScope. Whether the run finishes or throws, it clears the
 * load and play in-progress flags, but only while its tokens still match the current ones, and it
 * may launch a WidgetScriptCall job into jobState.
 */
package unnamed

class PlaybackStartLambda(
    val preload: Boolean,
    val sourceState: PlaybackSourceState,
    val sourceId: String,
    val loader: Callback,
    val scheduler: Scheduler,
    val flingController: FlingController,
    val position: Int,
    val arrangement: ItemArrangement,
    val fraction: Float,
    val animatedPair: AnimatedPair,
    val loadToken: Int,
    val currentLoadToken: ClickAction,
    val loadInProgress: ClickAction,
    val playToken: Int,
    val currentPlayToken: ClickAction,
    val playInProgress: ClickAction,
    val enabledState: MutableValueHolder,
    val scope: CoroutineScope,
    val actionRef: ClickAction,
    val visibleState: MutableValueHolder,
    val pageIndex: Int,
    val loadedState: MutableValueHolder,
    val detailState: MutableValueHolder,
    val secondaryPair: AnimatedPair,
    val jobState: MutableValueHolder,
    completion: ResumableCallback<Unit>?
) : IndexedSource(2, completion),
    Function2<CoroutineScope, ResumableCallback<Unit>, Any?> {
    /**
     * Resumption point: 0 at start, 1 after the loader, 2 after runSuspendAction (its Boolean
     * comes back as result), 3 after the fallback.
     */
    var label: Int = 0

    override fun invoke(
        scope: CoroutineScope,
        completion: ResumableCallback<Unit>
    ): Any? {
        // Each invocation builds a fresh instance bound to completion and runs it from label 0, so
        // separate calls never share label state.
        return (this.create(completion, scope) as PlaybackStartLambda).invokeSuspend(Unit)
    }

    override fun create(completion: ResumableCallback<*>, value: Any?): ResumableCallback<Unit> {
        // Every captured value is copied across and only completion is new; value (the scope) is
        // not used.
        return PlaybackStartLambda(
            preload, sourceState, sourceId, loader, scheduler, flingController, position, arrangement, fraction,
            animatedPair, loadToken, currentLoadToken, loadInProgress, playToken, currentPlayToken, playInProgress,
            enabledState, scope, actionRef, visibleState, pageIndex, loadedState, detailState, secondaryPair, jobState,
            completion as ResumableCallback<Unit>
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val step = label
        // A label outside 0..3 means a resumption without a start, so illegalState is called and
        // null is returned.
        if (step != 0 && step != 1 && step != 2 && step != 3) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (step == 0) {
            ResultKt.throwOnFailure(result)
        }
        try {
            if (step != 0) {
                // On resumption, result holds the outcome of the suspended call; a failure is
                // rethrown inside the try so the catch block still resets the flags.
                ResultKt.throwOnFailure(result)
            }
            // Label 3 means the fallback has already finished, so only the cleanup after the try
            // is left.
            if (step != 3) {
                var started = false
                if (step == 2) {
                    started = result as Boolean
                } else {
                    // Load the source first when it is not known yet
                    if (step == 0 && preload && sourceState.getOwner(sourceId) == null) {
                        // The label is set before the call so that a resumption enters with step
                        // 1, skips this block and goes straight to the owner check below.
                        label = 1
                        if (loader.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    // The owner is checked again after the loader: if the source is still unknown,
                    // started stays false and the fallback runs.
                    if (preload && sourceState.getOwner(sourceId) != null) {
                        val notifyAction = NotifyAction(22, actionRef)
                        val retryPolicy = RetryPolicy(loadToken, currentLoadToken, visibleState)
                        val syncStep = SyncStepFlow(loadToken, currentLoadToken, enabledState, 0)
                        // Set before the call so that a resumption enters at step 2 and reads the
                        // Boolean outcome from result.
                        label = 2
                        val outcome = CoreUtilsKt.runSuspendAction(
                            sourceState,
                            scheduler,
                            flingController,
                            position,
                            sourceId,
                            arrangement,
                            fraction,
                            notifyAction,
                            animatedPair,
                            retryPolicy,
                            syncStep,
                            this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                        started = outcome as Boolean
                    }
                }
                // Fall back when the source could not be started directly
                if (!started) {
                    // Reached when preload is off, when the source stayed unknown, or when
                    // runSuspendAction returned false.
                    val fallback = FallbackPlaybackLambda(
                        preload, sourceState, scheduler, flingController, position, sourceId, arrangement, fraction,
                        loader, animatedPair, pageIndex, actionRef, loadToken, currentLoadToken, loadInProgress,
                        visibleState, enabledState, secondaryPair, null
                    )
                    label = 3
                    if (CoreUtilsKt.runWithScope(fallback, this) === suspended) {
                        return suspended
                    }
                }
            }
        } catch (e: Throwable) {
            // Clear the in-progress flags only if this run is still the latest one
            if (loadToken == (currentLoadToken.value as Number).toInt()) {
                ElementTypeKt.setVisible(visibleState, false)
                loadInProgress.value = false
            }
            if (preload && playToken == (currentPlayToken.value as Number).toInt()) {
                playInProgress.value = false
                // The follow-up job starts only when enabled, not loaded, episodeActions is
                // non-empty and the first fraction of secondaryPair is below 1.0.
                if ((enabledState.value as Boolean) && !ElementTypeKt.isLoaded(loadedState) && !(detailState.value as DetailState).episodeActions.isEmpty() && secondaryPair.first
                        .currentFraction() < 1.0F
                ) {
                    jobState.value = MediationKt.launchAsync(scope, null, null, WidgetScriptCall(animatedPair, flingController, scheduler, pageIndex, actionRef, secondaryPair, null, 2), 3)
                }
            }
            // Rethrown after cleanup so the caller still receives the failure.
            throw e
        }

        // This repeats the catch-block cleanup for normal completion, so any change to the
        // conditions must be made in both places.
        if (loadToken == (currentLoadToken.value as Number).toInt()) {
            ElementTypeKt.setVisible(visibleState, false)
            loadInProgress.value = false
        }
        if (preload && playToken == (currentPlayToken.value as Number).toInt()) {
            playInProgress.value = false
            if ((enabledState.value as Boolean) && !ElementTypeKt.isLoaded(loadedState) && !(detailState.value as DetailState).episodeActions.isEmpty() && secondaryPair.first
                    .currentFraction() < 1.0F
            ) {
                jobState.value = MediationKt.launchAsync(scope, null, null, WidgetScriptCall(animatedPair, flingController, scheduler, pageIndex, actionRef, secondaryPair, null, 2), 3)
            }
        }
        // Unit is returned only when no step suspended or the last resumed step has finished.
        return Unit
    }
}
