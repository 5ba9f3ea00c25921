/*
 * Wraps an upstream flow in one of three collection behaviours chosen by variant. Variant 0 first
 * runs block against a ScopedCollector bound to the caller's context, releases it, and then
 * collects upstream into the original collector. Variant 1 collects upstream through a
 * ViewClickSoundCollector built from the collector and block. Variant 2 collects upstream through
 * an AbortingCollector and treats a FlowAbortException raised by that same collector as normal
 * completion. Variants 0 and 2 keep their progress in a continuation object whose label marks the
 * resume point.
 */
package unnamed

import java.util.Objects

class ScopedFlow : Flow {
    val variant: Int
    val block: TwoArgLambda
    val upstream: Flow

    /**
     * The two-argument form always selects variant 0.
     */
    constructor(block: TwoArgLambda, upstream: Flow) {
        variant = 0
        this.block = block
        this.upstream = upstream
    }

    constructor(upstream: Flow, block: TwoArgLambda, variant: Int) {
        this.variant = variant
        this.upstream = upstream
        this.block = block
    }

    override fun collect(collector: SuspendAction, continuation: SuspendContinuation): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Reuse the caller's frame when it is resuming this call.
                val frame = if (continuation is ScopedFlowContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    // The high bit marks a resume of this call; clearing it restores the plain
                    // label so the when below picks the right step.
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    ScopedFlowContinuation(this, continuation)
                }
                val result = frame.result
                var target: SuspendAction = collector
                val scoped: ScopedCollector
                var flag = 0
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // requireNonNull throws if the frame has no context.
                        scoped = ScopedCollector(target, Objects.requireNonNull(frame.context))
                        try {
                            // The collector and the scoped collector are saved in the frame so
                            // they survive a suspension inside block.
                            frame.collector = target
                            frame.scopedCollector = scoped
                            flag = 0
                            frame.savedFlag = 0
                            frame.label = 1
                            if (block.invoke(scoped, frame) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // A failure in block still releases the scoped collector before it
                            // propagates.
                            scoped.release()
                            throw e
                        }
                    }
                    1 -> {
                        // Resumed after block suspended: restores the saved values and rethrows
                        // any failure from block, releasing first.
                        flag = frame.savedFlag
                        scoped = frame.scopedCollector
                        val saved = frame.collector
                        try {
                            ResultChecks.throwOnFailure(result)
                            target = saved
                        } catch (e: Throwable) {
                            scoped.release()
                            throw e
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Released before upstream starts, and the frame fields are cleared; label 2 makes
                // a later resume return Unit.
                scoped.release()
                frame.collector = null
                frame.scopedCollector = null
                frame.savedFlag = flag
                frame.label = 2
                return if (upstream.collect(target, frame) === suspended) suspended else unit
            }
            1 -> {
                val hg = ViewClickSound(0)
                // Hands the caller's continuation straight to upstream, so this branch keeps no
                // frame of its own.
                val outcome = upstream.collect(ViewClickSoundCollector(hg, collector, block), continuation)
                return if (outcome === suspended) outcome else unit
            }
            else -> {
                val frame = if (continuation is AbortableCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    AbortableCollectContinuation(this, continuation)
                }
                val result = frame.result
                val aborting: AbortingCollector
                val failure: FlowAbortException
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        aborting = AbortingCollector(6, block, collector)
                        try {
                            frame.collector = aborting
                            frame.label = 1
                            // Completion or suspension returns at once; only FlowAbortException is
                            // caught, other exceptions propagate.
                            return if (upstream.collect(aborting, frame) === suspended) suspended else unit
                        } catch (e: FlowAbortException) {
                            failure = e
                        }
                    }
                    1 -> {
                        // Resumed after upstream suspended: the collector saved in the frame is
                        // needed for the identity check below.
                        aborting = frame.collector
                        try {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        } catch (e: FlowAbortException) {
                            failure = e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only swallow the abort raised by this collector.
                if (failure.collector !== aborting) {
                    throw failure
                }
                // After a matching abort, ensureActive is called on the frame's context before
                // Unit is returned.
                Jobs.ensureActive(frame.context)
                return unit
            }
        }
    }
}
