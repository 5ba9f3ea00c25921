package unnamed

/**
 * The state of a value loaded in the background; startup waits until it is no longer
 * AsyncStatePending (StartupContinuation kind 2).
 */
abstract class AsyncState
