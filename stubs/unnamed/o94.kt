// Stands in for kotlinx's Mutex under the obfuscated name o94 (a lock, b unlock), for compiled coroutine bodies that hand their own continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

class o94 {
    private val mutex = Mutex()

    /** Locks, waiting for the holder to unlock: Unit, or the suspend marker while it waits. */
    fun a(continuation: Continuation<Any?>): Any? =
        suspend { mutex.lock(null) }.startCoroutineUninterceptedOrReturn(continuation)

    fun b(owner: Any?) {
        mutex.unlock(owner)
    }
}
