// Stands in for kotlinx's Deferred under the obfuscated name ld1 (h: await), for compiled bodies that hand their own continuation: a job's result (a plain job gives Unit once it ends).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

class ld1(@JvmField val job: Job) {
    fun h(continuation: Continuation<Any?>): Any? =
        suspend { if (job is Deferred<*>) job.await() else job.join() }.startCoroutineUninterceptedOrReturn(continuation)
}
