package unnamed

/**
 * A DataStore read state: version counts the writes it reflects (PreferenceStore keeps the newer
 * one); StartupContinuation kind 3 waits until it is no longer ReadPending.
 */
abstract class ReadResult<out T>(@JvmField val version: Int)
