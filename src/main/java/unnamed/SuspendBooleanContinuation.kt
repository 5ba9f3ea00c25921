package unnamed

/**
 * Any result is discarded. An exception from run propagates instead of returning
 * false.
 */
suspend fun PendingAction.awaitTrue(): Boolean {
    run()
    return true
}

suspend fun PendingAction.awaitResult(): Any? = run()

suspend fun PendingAction.awaitUnit() {
    run()
}
