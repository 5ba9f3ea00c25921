package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A background processor of items (ContinuationTask kinds 1-4 run it): q counts the items
 * processed (ew.c), n holds the keys being processed, o when each key may be tried again. What
 * an item needs and how it is processed is the subclass's: e says an item needs nothing, f
 * processes it (force: even when fresh; callback: told of the progress), finish runs after a pass.
 * Kind 2 follows the app's settings (the data of context a): items picks the items out of them and
 * process handles each list, the latest only.
 */
abstract class nm3(@JvmField val a: Context) {
    @JvmField val q: qd6 = StateFlowFactory.create(ew(0, false, 0L, null, null))
    @JvmField val n: MutableMap<String, Any> = ConcurrentHashMap()
    @JvmField val o: MutableMap<String, Long> = ConcurrentHashMap()

    abstract fun e(item: mv): Boolean

    abstract fun f(item: mv, force: Boolean, callback: hi2?, continuation: Continuation<Any?>): Any?

    abstract fun finish(continuation: Continuation<Any?>): Any?

    /** The items the settings name (kind 2's source). */
    abstract fun items(settings: Any?): List<mv>

    /** Handles the latest item list (kind 2): Unit, or the suspend marker. */
    abstract fun process(items: Any?, onFailure: h0, continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun c(manager: nm3, continuation: Continuation<Any?>): Any? = manager.finish(continuation)
    }
}

/** The processor's progress: items in the pass, whether it runs, items done, the item running and the last failure. */
class ew(
    @JvmField val a: Int,
    @JvmField val b: Boolean,
    @JvmField val c: Long,
    @JvmField val d: String?,
    @JvmField val e: Throwable?,
) {
    companion object {
        /** A copy with c, d and e replaced unless their bit (2, 3, 4) is set in mask. */
        @JvmStatic
        fun a(state: ew, c: Long, d: String?, e: Throwable?, mask: Int): ew =
            ew(state.a, state.b, if (mask and 4 != 0) state.c else c, if (mask and 8 != 0) state.d else d, if (mask and 16 != 0) state.e else e)
    }
}

/** An item the processor handles, by its key. */
open class mv(@JvmField val key: String)

/**
 * Flows by kind: the processor's items as the settings data changes (the kind is the index its
 * flows were made under); 10, a component's log entries (AppUtils2.kt's componentLogsDialog): the
 * list the log store's map holds under componentId (null when it has none).
 */
class w71 private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, data: Flow<*>, manager: nm3) : this(data.map { manager.items(it) })

    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, data: Flow<*>, componentId: String) : this(data.map { (it as Map<*, *>)[componentId] })
}

/** Kind 2's step for each item list: hands it to the processor with the failure callback. */
class ul3(private val manager: nm3, private val onFailure: h0, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(items: Any?): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> manager.process(items, onFailure, continuation) }
}
