package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

/**
 * Checks that a server can be reached (ActionContinuation kind 5 runs it and pairs the outcome
 * with true). A failed check is reported as a ProbeFailure with the number of failures so far.
 */
abstract class ConnectionProbe {
    private val failures = FailureCounter()

    /** Checks the connection (force: even when a recent check succeeded); gives a ProbeOutcome or the suspend marker. */
    abstract fun check(force: Boolean, continuation: Continuation<Any?>): Any?

    fun failureCounter(): FailureCounter = failures

    /** Counts the failed checks. */
    class FailureCounter {
        private val count = AtomicInteger()

        /** Counts one more failure and gives the count. */
        fun next(): Int = count.incrementAndGet()
    }

    companion object {
        @JvmStatic
        fun probe(probe: ConnectionProbe, force: Boolean, continuation: Continuation<Any?>): Any? =
            probe.check(force, continuation)
    }
}

/** What a connection check found. */
open class ProbeOutcome

/** A failed check: the failure and how many checks failed so far. */
class ProbeFailure(@JvmField val failure: Throwable, @JvmField val count: Int) : ProbeOutcome()
