package unnamed

import kotlin.coroutines.Continuation

/** A request's handler (ContinuationTask kind 21 runs a through it): c answers the request, or gives the suspend marker. */
class g05(@JvmField val a: Source) {
    fun interface Source {
        fun c(request: xv4, continuation: Continuation<Any?>): Any?
    }
}

/** A request a g05 source answers. */
open class xv4
