/*
 * Forwards each value to a downstream FlowSink through a resumable emit step and uses a shared
 * ObjectRef for kind-specific bookkeeping. With kind 0, the ref holds the last value forwarded.
 * Any other kind records a downstream failure in the ref and rethrows it. Each branch keeps its
 * own continuation frame, whose label is 0 before the downstream emit and 1 once that emit
 * resumes.
 */
package unnamed

/**
 * Collector that forwards values downstream while using [ref]: kind 0 skips values equal
 * to the last one forwarded, kind 1 stores any failure of the downstream in [ref].
 */
class RefTrackingCollector private constructor(
    @JvmField val kind: Int,
    @JvmField val downstream: FlowSink,
    @JvmField val ref: ObjectRef,
) : FlowSink {

    /**
     * Selects kind 0. The ref should start as Sentinels.NO_VALUE so that the first value always
     * passes the equality check.
     */
    constructor(owner: DistinctFlow, ref: ObjectRef, downstream: FlowSink) : this(0, downstream, ref)

    constructor(downstream: FlowSink, ref: ObjectRef) : this(1, downstream, ref)

    override fun emit(value: Any?, continuation: Resumable): Any? {
        val ref = this.ref
        var outcome: Any? = UnitValue.INSTANCE
        val downstream = this.downstream
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val frame: DistinctEmitFrame
                // A frame passed back with the high bit of label set is this collector's own frame
                // being resumed, and clearing the bit restores the real step. Any other
                // continuation is wrapped in a new frame.
                if (continuation is DistinctEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = DistinctEmitFrame(this, continuation)
                }
                val frameResult = frame.result
                when (frame.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(frameResult)
                        val previous = ref.element
                        // Example: with the ref holding 5, emitting 5 returns Unit at once, while
                        // emitting 6 stores 6 and forwards it. The ref is updated before the
                        // downstream call, so a value counts as seen even if downstream throws.
                        if (previous === Sentinels.NO_VALUE || !Equality.areEqual(previous, value)) {
                            ref.element = value
                            frame.label = 1
                            if (downstream.emit(value, frame) === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                    // Resuming after the downstream emit only rethrows a failure that came with
                    // the result.
                    1 -> ResultUtils.throwOnFailure(frameResult)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            else -> {
                val frame: CatchingEmitFrame
                if (continuation is CatchingEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = CatchingEmitFrame(this, continuation)
                }
                val frameResult = frame.result
                when (frame.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(frameResult)
                        try {
                            frame.label = 1
                            if (downstream.emit(value, frame) === suspended) {
                                outcome = suspended
                            }
                            return outcome
                        } catch (e: Throwable) {
                            ref.element = e
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            // A failure delivered when the downstream emit resumes is recorded in
                            // the same way.
                            ResultUtils.throwOnFailure(frameResult)
                            return outcome
                        } catch (e: Throwable) {
                            ref.element = e
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
