package unnamed

import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread

import java.util.concurrent.CancellationException

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Holder whose fields mean different things per constructor. They may hold a lock object, a mutex
 * with two waiter queues and a permit count, a navigation entry snapshot, or a Paint wrapper.
 */
class PaintHolder {
    val paint: Any
    var shader: Any? = null
    var auxiliary: Any? = null
    var refCount: Int = 0

    constructor(type: Int) {
        when (type) {
            3 -> {
                paint = Any()
                shader = null
                auxiliary = null
                refCount = 0
            }
            else -> {
                // The Mutex guards refCount as a permit count. Shader and auxiliary are the waiter
                // queues, used when isEnqueue is true and false respectively.
                paint = Mutex()
                shader = CleanupTask()
                auxiliary = CleanupTask()
            }
        }
    }

    /**
     * Snapshots an entry: its id, destination id, arguments, and a new bundle filled by the
     * entry's saved-state controller.
     */
    constructor(entry: NavEntry, destinationId: Int) {
        paint = entry.id
        refCount = destinationId
        val state = entry.state
        shader = state.arguments()
        val savedState = BundleHelpers.bundleOf(*emptyArray<KeyValuePair>())
        auxiliary = savedState
        (state.savedStateController as SavedStateController).performSave(savedState)
    }

    /**
     * Restores a snapshot written under the same keys. Each key is required.
     */
    constructor(bundle: Bundle) {
        paint = SharedHelpers.getRequiredString("nav-entry-state:id", bundle)
        refCount = SharedHelpers.getRequiredInt("nav-entry-state:destination-id", bundle)
        shader = SharedHelpers.getRequiredBundle("nav-entry-state:args", bundle)
        auxiliary = SharedHelpers.getRequiredBundle("nav-entry-state:saved-state", bundle)
    }

    constructor(paint: Paint) {
        this.paint = paint
        // For a Paint, refCount caches the last blend mode, so setBlendMode(3) on a fresh holder
        // changes nothing.
        refCount = 3
    }

    companion object {
        @JvmStatic
        fun releasePermit(receiver: PaintHolder) {
            val holder = if ((receiver.shader as CleanupTask).isEmpty()) {
                receiver.auxiliary as CleanupTask
            } else {
                receiver.shader as CleanupTask
            }
            if (holder.isEmpty()) {
                receiver.refCount--
            } else {
                (holder.removeFirst() as Channel).complete(Unit)
            }
        }
    }

    fun getColor(): Long {
        return if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29Helper.INSTANCE.getColor(paint as Paint)
        } else {
            ComposeHelpers.toColorLong((paint as Paint).color)
        }
    }

    /**
     * Null and unmapped caps give 0.
     */
    fun getStrokeCap2(): Int {
        val strokeCap = (paint as Paint).strokeCap
        val index = if (strokeCap == null) {
            -1
        } else {
            WhenMappings.`$SwitchMap$android$graphics$Paint$Style`[strokeCap.ordinal]
        }
        if (index != 1) {
            if (index == 2) {
                return 1
            }
            if (index == 3) {
                return 2
            }
        }
        return 0
    }

    fun getStrokeJoin2(): Int {
        val join = (paint as Paint).strokeJoin
        val index = if (join == null) {
            -1
        } else {
            WhenMappings.`$SwitchMap$android$graphics$Paint$Join`[join.ordinal]
        }
        if (index != 1) {
            if (index == 2) {
                return 2
            }
            if (index == 3) {
                return 1
            }
        }
        return 0
    }

    /**
     * Must only be called while the count is above zero. The last release quits the HandlerThread
     * held in auxiliary and clears both fields.
     */
    fun release() {
        synchronized(paint) {
            val current = refCount
            Assertions.ensureTrue(current > 0)
            refCount--
            if (refCount == 0) {
                val trace = auxiliary as HandlerThread?
                if (trace != null) {
                    trace.quit()
                    auxiliary = null
                    shader = null
                }
            }
        }
    }

    /**
     * Maps 0..1 onto 0..255 with round-half-even: 0.5 gives 127.5, which becomes 128.
     */
    fun setAlpha2(alpha: Float) {
        (paint as Paint).alpha = Math.rint((alpha * 255.0f).toDouble()).toFloat().toInt()
    }

    /**
     * Does nothing when the mode is unchanged. Before API 29 it falls back to a PorterDuff
     * xfermode.
     */
    fun setBlendMode(mode: Int) {
        val current = refCount
        if (current != mode) {
            refCount = mode
            if (Build.VERSION.SDK_INT >= 29) {
                PaintApi29Helper.INSTANCE.setBlendMode(paint as Paint, mode)
            } else {
                (paint as Paint).xfermode = PorterDuffXfermode(ColorModes.toPorterDuffMode(mode))
            }
        }
    }

    fun setColor(newColor: Long) {
        // Before API 29 Paint only takes a packed ARGB int.
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29Helper.INSTANCE.setColor(paint as Paint, newColor)
        } else {
            (paint as Paint).color = ComposeHelpers.toArgb(newColor)
        }
    }

    fun setColorFilter2(colorFilter: BlendModeColorFilter?) {
        // The filter object is kept in auxiliary next to the native filter set on the paint.
        auxiliary = colorFilter
        val paint = paint as Paint
        paint.colorFilter = if (colorFilter != null) colorFilter.nativeFilter else null
    }

    fun setFilterBitmap2(filterLevel: Int) {
        (paint as Paint).isFilterBitmap = filterLevel != 0
    }

    fun setShader2(newShader: Shader?) {
        shader = newShader
        (paint as Paint).shader = newShader
    }

    /**
     * Unknown values fall back to BUTT. setStrokeJoin2 falls back to MITER in the same way.
     */
    fun setStrokeCap2(strokeCap: Int) {
        (paint as Paint).strokeCap = when (strokeCap) {
            0 -> Paint.Cap.BUTT
            1 -> Paint.Cap.ROUND
            2 -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
    }

    fun setStrokeJoin2(strokeJoin: Int) {
        (paint as Paint).strokeJoin = when (strokeJoin) {
            0 -> Paint.Join.MITER
            1 -> Paint.Join.ROUND
            2 -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
    }

    fun setStrokeWidth2(strokeWidth: Float) {
        (paint as Paint).strokeWidth = strokeWidth
    }

    fun setStyle2(style: Int) {
        (paint as Paint).style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    /**
     * Runs job while holding one of six permits. The mutex is held only while counting, not while
     * job runs. Callers over the limit wait on a Channel in the queue chosen by isEnqueue. The
     * permit is always released in a non-cancellable context, whether job succeeds or throws.
     */
    fun withPermit(
        isEnqueue: Boolean,
        job: ImageLoadContinuation,
        continuation: ContinuationImpl,
    ): Any? {
        var enqueue = isEnqueue
        // A set sign bit marks a resume of this same continuation, so the flag is cleared and its
        // saved state is reused.
        val state = if (continuation is WithPermitContinuation &&
            (continuation.label and Int.MIN_VALUE) != 0
        ) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            WithPermitContinuation(this, continuation)
        }
        var result = state.result
        val suspended = COROUTINE_SUSPENDED
        var failure: Throwable? = null
        run l2@{
            run l3@{
                var action: Consumer? = null
                run l4@{
                    run l5@{
                        var cancellation: CancellationException? = null
                        var waiter: Awaitable? = null
                        var queue: CleanupTask? = null
                        run l6@{
                            val lock: Lockable
                            when (state.label) {
                                0 -> {
                                    ResultChecks.throwOnFailure(result)
                                    queue = (if (enqueue) shader else auxiliary) as CleanupTask
                                    val mutex = paint as Mutex
                                    state.block = job
                                    state.queue = queue
                                    state.held = mutex
                                    state.isEnqueue = enqueue
                                    state.label = 1
                                    if (mutex.lock(state) === suspended) {
                                        return suspended
                                    }
                                    action = job
                                    lock = mutex
                                }
                                1 -> {
                                    enqueue = state.isEnqueue
                                    lock = state.held as Lockable
                                    queue = state.queue
                                    action = state.block
                                    ResultChecks.throwOnFailure(result)
                                }
                                2 -> {
                                    enqueue = state.isEnqueue
                                    val pending = state.held as Channel
                                    queue = state.queue
                                    action = state.block
                                    try {
                                        ResultChecks.throwOnFailure(result)
                                        return@l5
                                    } catch (e: CancellationException) {
                                        waiter = pending
                                        cancellation = e
                                        return@l6
                                    }
                                }
                                // Labels 3, 5 and 6 resume after the non-cancellable cleanup and
                                // then rethrow or return what was stored.
                                3 -> {
                                    val e = state.pending as CancellationException
                                    ResultChecks.throwOnFailure(result)
                                    throw e
                                }
                                4 -> {
                                    enqueue = state.isEnqueue
                                    try {
                                        ResultChecks.throwOnFailure(result)
                                        return@l2
                                    } catch (e: Throwable) {
                                        failure = e
                                        return@l3
                                    }
                                }
                                5 -> {
                                    val value = state.pending
                                    ResultChecks.throwOnFailure(result)
                                    return value
                                }
                                6 -> {
                                    val e = state.pending as Throwable
                                    ResultChecks.throwOnFailure(result)
                                    throw e
                                }
                                else -> {
                                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            // Up to six callers run at once; later ones wait in the queue.
                            try {
                                val permits = refCount
                                if (permits < 6) {
                                    refCount = permits + 1
                                    waiter = null
                                } else {
                                    val pending = Channel()
                                    waiter = pending
                                    queue!!.addLast(pending)
                                }
                            } finally {
                                // Unlocking in finally keeps the mutex from staying held if
                                // counting or queueing throws.
                                lock.unlock(null)
                            }
                            if (waiter == null) {
                                return@l4
                            }
                            // The waiter is saved so that label 2 can resume after the Channel
                            // completes.
                            try {
                                state.block = action
                                state.queue = queue
                                state.held = waiter
                                state.isEnqueue = enqueue
                                state.label = 2
                                if (waiter!!.await(state) === suspended) {
                                    return suspended
                                }
                                return@l5
                            } catch (e: CancellationException) {
                                cancellation = e
                            }
                        }
                        // Cancelled while waiting: the queue entry is handled without
                        // cancellation, then the cancellation is rethrown.
                        val context = NonCancellableContext.INSTANCE
                        val cleanup = QueueWaiterLambda(this, queue, waiter, null, 1)
                        state.block = null
                        state.queue = null
                        state.held = null
                        state.pending = cancellation
                        state.isEnqueue = enqueue
                        state.label = 3
                        if (CoroutineHelpers.withContext(context, cleanup, state) !== suspended) {
                            throw cancellation!!
                        }
                        return suspended
                    }
                }
                try {
                    state.block = null
                    state.queue = null
                    state.held = null
                    state.isEnqueue = enqueue
                    // Label 4 resumes here when job suspends. A job failure is caught to release
                    // the permit first.
                    state.label = 4
                    result = action!!.accept(state)
                    if (result === suspended) {
                        return suspended
                    }
                    return@l2
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // The permit is released even on failure, and the failure is rethrown afterwards.
            val context = NonCancellableContext.INSTANCE
            val release = ReleaseLambda(this, null, 5)
            state.block = null
            state.queue = null
            state.held = null
            state.pending = failure
            state.isEnqueue = enqueue
            state.label = 6
            if (CoroutineHelpers.withContext(context, release, state) !== suspended) {
                throw failure!!
            }
            return suspended
        }
        val context = NonCancellableContext.INSTANCE
        val release = ReleaseLambda(this, null, 5)
        state.block = null
        state.queue = null
        state.held = null
        // The job's result is stored so it can be returned after the release resumes.
        state.pending = result
        state.isEnqueue = enqueue
        state.label = 5
        if (CoroutineHelpers.withContext(context, release, state) !== suspended) {
            return result
        }
        return suspended
    }
}
