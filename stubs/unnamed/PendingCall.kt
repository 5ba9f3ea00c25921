// Stands in for an asynchronous call under the name PendingCall (as SharedHelpers.awaitCall awaits one): enqueue runs it and hands its result to the callback; cancel stops it.
package unnamed

interface PendingCall {
    fun enqueue(callback: (Any?) -> Unit)

    fun cancel()
}
