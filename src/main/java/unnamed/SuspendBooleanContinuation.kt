package unnamed

/**
 * Any result is discarded. An exception from awaitCompletion propagates instead of returning
 * false.
 */
suspend fun PendingAction.awaitTrue(): Boolean {
    awaitCompletion()
    return true
}

suspend fun PendingAction.awaitResult(): Any? = awaitCompletion()

suspend fun PendingAction.awaitUnit() {
    awaitCompletion()
}
