package unnamed

/**
 * Same as runSecondary; both only call execute.
 */
internal suspend fun SuspendRunner.runPrimary() {
    execute()
}

internal suspend fun SuspendRunner.runSecondary() {
    execute()
}
