package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun <T> transactionBlock(scope: CoroutineScope, block: suspend () -> T): T {
    // Fails fast unless the scope carries a TransactionElement. The block then runs in the
    // caller's own context.
    if (scope.coroutineContext[TransactionElement.Key] == null) {
        throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
    }
    return block()
}

// Wraps a block so it can run with a receiver it does not use.
fun <T> receiverBlock(block: suspend () -> T): suspend BlockReceiver.() -> T = { block() }
