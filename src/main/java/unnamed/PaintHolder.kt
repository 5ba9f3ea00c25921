/*
 * Holds four general fields whose meaning depends on which constructor built the object. The Paint
 * constructor backs the drawing accessors, which read and write the wrapped Paint. The NavEntry
 * and Bundle constructors capture an entry id, destination id, argument bundle and saved-state
 * bundle. The int constructor builds either a lock for reference-counted release, which quits a
 * HandlerThread kept in auxiliary, or a Mutex with two waiter queues for withPermit. Each method
 * casts the fields to the types its constructor set, so calling a method meant for another
 * constructor fails with a ClassCastException.
 */
package unnamed

import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PaintHolder {
    /**
     * Depending on the constructor, this is a Paint, a Mutex, a plain lock object, or the entry id
     * string.
     */
    val paint: Any
    var shader: Any? = null
    var auxiliary: Any? = null
    /**
     * Depending on the constructor, this is the number of permits in use, the reference count, the
     * destination id, or the last blend mode set.
     */
    var refCount: Int = 0

    constructor(type: Int) {
        // Type 3 builds a bare lock with null fields. Every other value builds a Mutex with two
        // empty waiter queues and a zero permit count.
        when (type) {
            3 -> {
                paint = Any()
                shader = null
                auxiliary = null
                refCount = 0
            }
            else -> {
                paint = Mutex()
                shader = ArrayDeque<CompletableDeferred<Unit>>()
                auxiliary = ArrayDeque<CompletableDeferred<Unit>>()
            }
        }
    }

    constructor(entry: NavEntry, destinationId: Int) {
        paint = entry.id
        refCount = destinationId
        val state = entry.state
        shader = state.arguments()
        // A new empty bundle that the saved-state controller fills through performSave.
        val savedState = BundleHelpers.bundleOf(*emptyArray<KeyValuePair<Any, Any>>())
        auxiliary = savedState
        (state.savedStateController as SavedStateController).performSave(savedState)
    }

    constructor(bundle: Bundle) {
        // All four keys are read with the required getters.
        paint = SharedHelpers.getRequiredString("nav-entry-state:id", bundle)
        refCount = SharedHelpers.getRequiredInt("nav-entry-state:destination-id", bundle)
        shader = SharedHelpers.getRequiredBundle("nav-entry-state:args", bundle)
        auxiliary = SharedHelpers.getRequiredBundle("nav-entry-state:saved-state", bundle)
    }

    constructor(paint: Paint) {
        this.paint = paint
        // refCount starts at 3, so setBlendMode(3) makes no change to the Paint until a different
        // mode has been set.
        refCount = 3
    }

    companion object {
        @JvmStatic
        fun releasePermit(receiver: PaintHolder) {
            val holder = if ((receiver.shader as ArrayDeque<CompletableDeferred<Unit>>).isEmpty()) {
                receiver.auxiliary as ArrayDeque<CompletableDeferred<Unit>>
            } else {
                receiver.shader as ArrayDeque<CompletableDeferred<Unit>>
            }
            if (holder.isEmpty()) {
                receiver.refCount--
            } else {
                holder.removeFirst().complete(Unit)
            }
        }
    }

    fun getColor(): Long {
        return if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29Helper.INSTANCE.getColor(paint as Paint)
        } else {
            ol0.colorOf((paint as Paint).color)
        }
    }

    fun getStrokeCap2(): Int {
        val strokeCap = (paint as Paint).strokeCap
        val index = if (strokeCap == null) {
            -1
        } else {
            when (strokeCap) {
                Paint.Cap.BUTT -> 1
                Paint.Cap.ROUND -> 2
                Paint.Cap.SQUARE -> 3
                else -> -1
            }
        }
        // Index 1 (BUTT), null and any other value all map to 0. Example: ROUND gives index 2,
        // which returns 1.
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
            // The mapped index chooses the result: 2 returns 2, 3 returns 1, and anything else
            // returns 0.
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

    fun release() {
        synchronized(paint) {
            val current = refCount
            // Asserts that the count is positive, so it cannot drop below zero.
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

    fun setAlpha2(alpha: Float) {
        (paint as Paint).alpha = Math.rint((alpha * 255.0f).toDouble()).toFloat().toInt()
    }

    fun setBlendMode(mode: Int) {
        val current = refCount
        // The Paint is updated only when the mode changes, and refCount remembers the last mode
        // applied.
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
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29Helper.INSTANCE.setColor(paint as Paint, newColor)
        } else {
            (paint as Paint).color = ol0.toArgb(newColor)
        }
    }

    fun setColorFilter2(colorFilter: BlendModeColorFilter?) {
        // The wrapper is kept in auxiliary, while the Paint receives the platform filter inside
        // it, or null.
        auxiliary = colorFilter
        val paint = paint as Paint
        paint.colorFilter = if (colorFilter != null) colorFilter.colorFilter else null
    }

    fun setFilterBitmap2(filterLevel: Int) {
        (paint as Paint).isFilterBitmap = filterLevel != 0
    }

    fun setShader2(newShader: Shader?) {
        shader = newShader
        (paint as Paint).shader = newShader
    }

    fun setStrokeCap2(strokeCap: Int) {
        (paint as Paint).strokeCap = when (strokeCap) {
            // Values outside 0..2 fall back to BUTT, the same as 0.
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
     * job runs. Callers over the limit wait on a deferred in the queue chosen by isEnqueue. The
     * permit is always released in a non-cancellable context, whether job succeeds or throws.
     */
    suspend fun withPermit(
        isEnqueue: Boolean,
        job: suspend () -> Any?,
    ): Any? {
        val mutex = paint as Mutex
        // The true branch queues in shader and the false branch queues in auxiliary. releasePermit
        // serves shader first.
        val queue = (if (isEnqueue) shader else auxiliary) as ArrayDeque<CompletableDeferred<Unit>>
        var waiter: CompletableDeferred<Unit>? = null
        mutex.lock(null)
        // Up to six callers run at once; later ones wait in the queue.
        try {
            val permits = refCount
            if (permits < 6) {
                refCount = permits + 1
            } else {
                waiter = CompletableDeferred()
                queue.addLast(waiter)
            }
        } finally {
            mutex.unlock(null)
        }
        // A queued caller does not raise the count: the releasing holder's slot passes to it when
        // releasePermit completes its deferred.
        if (waiter != null) {
            try {
                waiter.await()
            } catch (e: CancellationException) {
                // Cancelled while waiting: the queue entry is handled without cancellation (a
                // waiter already handed the permit gives it back), then the cancellation is
                // rethrown.
                withContext(NonCancellableContext.INSTANCE) {
                    mutex.withLock {
                        if (!queue.remove(waiter)) {
                            releasePermit(this@PaintHolder)
                        }
                    }
                }
                throw e
            }
        }
        try {
            // The job runs outside the mutex. Its result is returned after the permit has been
            // released in the finally block.
            return job()
        } finally {
            withContext(NonCancellableContext.INSTANCE) {
                mutex.withLock { releasePermit(this@PaintHolder) }
            }
        }
    }
}
