/*
 * Small suspend helpers: one runs a ResultMapper twice through the context's CoroutineHelper, two
 * poll PerfLog flags until they are set, and two are int predicates.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay

suspend fun runTwice() {
    CoroutineHelper.fromContext(coroutineContext).execute(ResultMapper(1))
    CoroutineHelper.fromContext(coroutineContext).execute(ResultMapper(1))
}

suspend fun pollGcPending() {
    // Returns at once if the flag is already set; otherwise it rechecks every 100 ms until the
    // flag is set or the coroutine is cancelled.
    while (!PerfLog.gcPending) {
        delay(100)
    }
}

suspend fun pollIdlePending() {
    while (!PerfLog.idlePending) {
        delay(50)
    }
}

fun isPositive(v: Int): Boolean = v > 0

fun isNoPending(v: Int): Boolean = v == 0
