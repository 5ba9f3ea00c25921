package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The player's preload of the next item, as its compiled bodies (ContinuationTask kinds 13-18)
 * run it: one preload per key b in scope d, registered in a while it runs; B serializes its
 * release (f); l runs a named step with a timeout x; e is the player it hands the loaded source
 * to; f is the preload's state, t the source loading now, and the listener gets each update of
 * the loaded values.
 */
abstract class iy4(
    @JvmField val a: Registry,
    @JvmField val b: String,
    @JvmField val d: CoroutineScope,
    @JvmField val e: Player,
    @JvmField val l: Listener,
) {
    @JvmField val B = o94()
    @JvmField var x: Long = 0L
    @JvmField val f = MutableStateFlow(r35(false, false))
    @JvmField var t: kx2? = null

    /** Releases what the preload holds: Unit, or the suspend marker. */
    abstract fun release(continuation: Continuation<Any?>): Any?

    /** Runs task as the step name within timeoutMs: its result, or the suspend marker. */
    abstract fun run(name: String, timeoutMs: Long, task: suspend (CoroutineScope) -> Any?, continuation: Continuation<Any?>): Any?

    /** The preloads running, by key, and the scope their ends are announced in (removed). */
    class Registry(@JvmField val i: MutableMap<String, Any>, @JvmField val c: CoroutineScope) {
        @JvmField val removed = MutableSharedFlow<String>(extraBufferCapacity = 16)
    }

    /** The player a preload feeds: a takes the loaded item, j prepares a source for an item, j (the value) keeps per-player values. */
    interface Player {
        val a: Sink
        val j: KeyStore?

        fun j(source: Any?, item: MediaItem?, continuation: Continuation<Any?>): Any?
    }

    fun interface Sink {
        fun b(value: Any?)
    }

    fun interface KeyStore {
        fun g(key: String, value: String, continuation: Continuation<Any?>): Any?
    }

    fun interface Listener {
        fun l(previous: Any?, update: l15)
    }

    companion object {
        @JvmStatic
        fun f(service: iy4, continuation: Continuation<Any?>): Any? = service.release(continuation)

        @JvmStatic
        fun l(service: iy4, name: String, timeoutMs: Long, task: suspend (CoroutineScope) -> Any?, continuation: Continuation<Any?>): Any? =
            service.run(name, timeoutMs, task, continuation)
    }
}

/** A loaded preload: a the source, b what the player takes of it (its a). */
class b15(@JvmField val a: Any?, @JvmField val b: Loaded) {
    class Loaded(@JvmField val a: Any?)
}

/** A source the preload loads: I gives its values by key, or the suspend marker. */
abstract class kx2 {
    abstract fun I(continuation: Continuation<Any?>): Any?
}

/** Told of a preload step's result. */
fun interface z35 {
    fun a(result: Any?)
}

/**
 * Suspend blocks by kind: the preload step (12 and the others the steps were made under), which
 * loads the source's values and tells the request; 6, the seasons of a series
 * (AppUtils2.kt's resolveNextEpisode, through MediaRepository).
 */
class qg private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend (CoroutineScope) -> Any? {
    constructor(
        source: kx2,
        request: z35,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
        kind: Int,
    ) : this(kind, source, request)

    constructor(
        repository: MediaRepository,
        series: MediaIdentity,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
        kind: Int,
    ) : this(kind, repository, series)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 6) {
            return (first as MediaRepository).seasons(second as MediaIdentity)
        }
        val loaded = suspendCoroutineUninterceptedOrReturn<Any?> { (first as kx2).I(it) }
        (second as z35).a(loaded)
        return kotlin.Unit
    }
}

/** The preload's state: l it is enabled, b it is busy with another load. */
class r35(@JvmField val l: Boolean, @JvmField val b: Boolean)

/** A range of the media (h its start, j its end, ms). */
class tz4(@JvmField val h: Long, @JvmField val j: Long)

/** An update of the loaded values for a range: where it starts, how long it is (ms), and the values. */
class l15(@JvmField val start: Long, @JvmField val length: Long, @JvmField val values: Map<*, *>)

/** Announces that the preload of key ended (the kind is the index the registry's blocks were made under). */
class f25(
    private val registry: iy4.Registry,
    private val key: String,
    completion: nz0?,
    private val kind: Int,
) : sj6(2, completion), hi2 {
    override fun l(value: Any?, completion: Any?): Any? = (o(completion as nz0, value) as f25).q(o57.a)

    override fun o(completion: nz0?, value: Any?): nz0 = f25(registry, key, completion, kind)

    override fun q(result: Any?): Any? {
        j75.y(result)
        registry.removed.tryEmit(key)
        return o57.a
    }
}
