package unnamed

import kotlin.coroutines.Continuation

/** Runs its work with an argument in a scope (ContinuationTask kind 24): e starts it; the caller stays suspended until it resumes it. */
fun interface wf5 {
    fun e(scope: g11, argument: ah, continuation: Continuation<Any?>)
}

/** The argument a wf5 runner takes. */
open class ah
