package unnamed

/**
 * Same as runSecondary; both only call invoke.
 */
internal suspend fun SuspendRunner.runPrimary() {
    invoke()
}

internal suspend fun SuspendRunner.runSecondary() {
    invoke()
}
